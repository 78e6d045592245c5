/*
 * A RecyclerView fixed as a three-column grid with nested scrolling off, so a parent scrolling
 * list handles the scroll; callers set the adapter.
 */
package com.norvenex.yuela.widget.img;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Up to nine pictures of a discover post in a grid of three columns; the pictures come from a
 * {@link NineGridViewClickAdapter}.
 */
public class NineGridView extends RecyclerView {

    public NineGridView(@NonNull Context context) {
        this(context, null);
    }

    public NineGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setNestedScrollingEnabled(false);
    }
}
