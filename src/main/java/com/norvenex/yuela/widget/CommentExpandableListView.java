/*
 * Lets the list grow to the full height of its rows instead of scrolling, for use inside a
 * scrolling page. onMeasure replaces whatever height spec the parent gives with an AT_MOST spec of
 * the largest size a MeasureSpec can hold.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The comments and their replies inside a scrolling page: as tall as all its rows.
 */
public class CommentExpandableListView extends ExpandableListView {
    public CommentExpandableListView(Context context) {
        super(context);
    }

    public CommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so MAX_VALUE shifted right by 2 is the
        // largest size that does not spill into the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
