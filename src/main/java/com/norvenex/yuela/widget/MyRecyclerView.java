/*
 * Makes a RecyclerView hand its scrolling to the page it sits in.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside a scrolling page: it leaves the scrolling to the page.
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, the list does not take part in its parent's nested scrolling,
        // and the parent does the scrolling.
        setNestedScrollingEnabled(false);
    }
}
