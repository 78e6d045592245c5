/*
 * A StaggeredGridLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it
 * instead of letting it propagate; the constructors only pass their arguments through.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 捕获布局子项时的越界异常
 */
public class StaggeredGridLayoutManagerWrapper extends StaggeredGridLayoutManager {
    public StaggeredGridLayoutManagerWrapper(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A caught exception ends this layout pass where it was thrown, with the stack trace
        // printed and message and cause logged at info level under the tag Exception.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            Log.i("Exception", "exception.getMessage()=" + e.getMessage());
            Log.i("Exception", "exception.getCause()=" + e.getCause());
        }
    }

    public StaggeredGridLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
