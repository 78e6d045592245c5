/*
 * Switches between a capped line count with an end ellipsis and no cap at all, driven by its own
 * click listener and the expanded flag. setMaxLine changes the cap, but applies it at once only
 * while the text is collapsed; otherwise the new cap takes effect on the next collapse.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines (3 unless {@link #setMaxLine(int)} says otherwise) and opens
 * to its whole length on a tap, closing again on the next.
 */
public class ExpandableTextView extends AppCompatTextView {
    private int maxLine = 3;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(maxLine);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        // This is the view's own click listener; a caller's setOnClickListener replaces it and the
        // toggling stops.
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE lifts the line cap so the whole text shows.
            setMaxLines(expanded ? Integer.MAX_VALUE : maxLine);
        });
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        if (!expanded) {
            setMaxLines(maxLine);
        }
    }

    public void setTextColorString(String color) {
        // Throws IllegalArgumentException for a color string Color.parseColor cannot read.
        setTextColor(Color.parseColor(color));
    }
}
