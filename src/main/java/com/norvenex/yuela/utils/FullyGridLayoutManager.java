/*
 * Lets a grid sit inside an outer scrolling view by measuring all its rows and refusing to scroll
 * vertically itself.
 */
package com.norvenex.yuela.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A GridLayoutManager for a grid inside a scrolling page: it measures all its rows (no scrolling
 * of its own).
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        // With vertical scrolling off, drag gestures are left to the enclosing scroll container.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // An IndexOutOfBoundsException during layout is only logged, so that layout pass ends
            // without crashing.
            e.printStackTrace();
        }
    }
}
