/*
 * Gives the discover list's post text its own view class; it adds nothing to ExpandableTextView
 * and only passes its two constructors through.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The post text of the discover list: an {@link ExpandableTextView}.
 */
public class FindExpandableTextView extends ExpandableTextView {
    public FindExpandableTextView(Context context) {
        super(context);
    }

    public FindExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
