/*
 * Adds no behavior of its own; all three constructors pass straight through, so the clear button
 * and its focus and text rules are inherited unchanged.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The input field of the phone and code screens: a {@link ClearEditText} (clear button at the
 * right end while it has focus and text).
 */
public class ClearableEditText extends ClearEditText {
    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
