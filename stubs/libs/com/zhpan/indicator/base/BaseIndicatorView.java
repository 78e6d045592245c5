// Stand-in for com.zhpan:indicator (BaseIndicatorView), which no registry here serves: the base
// view of banner indicators; keeps the page count and the current page and redraws on change.
// Subclasses (the app's FigureIndicatorView) draw from getPageSize()/getCurrentPosition().
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View implements IIndicator {
    private int pageSize;
    private int currentPosition;
    private float slideProgress;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public float getSlideProgress() {
        return slideProgress;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0f;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        slideProgress = positionOffset;
        invalidate();
    }

    @Override
    public void notifyDataChanged() {
        setVisibility(pageSize > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }
}
