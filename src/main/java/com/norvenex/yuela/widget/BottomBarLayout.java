/*
 * Links the bar and a ViewPager in both directions through select. A tab click moves the pager,
 * and the pager's onPageSelected then calls select again with movePager false, so the pager is not
 * pushed a second time. currentItem is the one index both sides share, and mark repaints every
 * BottomBarItem child from it. The listener fires only when that index actually changes, so a
 * repeated tap, or the pager echoing a click, is not reported twice.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's tab bar: its {@link BottomBarItem} children, one per page of the ViewPager it
 * is tied to. A tap on a tab shows its page; a page change marks its tab; the listener hears every
 * change of tab.
 */
public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    /**
     * Child index of the chosen tab; select only stores indices below the child count.
     */
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            View child = getChildAt(i);
            // Children without an explicit weight are spread evenly at width 0 and weight 1, so
            // three tabs take a third each.
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                if (params.width == 0 || params.weight == 0) {
                    params.width = 0;
                    params.weight = 1;
                    child.setLayoutParams(params);
                }
            }
            // Each handler captures its own child index, and the pager uses that same index, so
            // the tabs must be in page order.
            child.setOnClickListener(v -> select(position, true));
        }
        mark(currentItem);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Brings the bar in line with the pager's current page without moving the pager; the
        // listener fires only if that page differs from currentItem.
        select(viewPager.getCurrentItem(), false);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int position) {
        select(position, true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void select(int position, boolean movePager) {
        // Out-of-range positions are ignored and leave currentItem, the marks and the pager
        // unchanged.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        int previous = currentItem;
        currentItem = position;
        mark(position);
        // Moves the pager only if it is on another page, and jumps without animation; the
        // onPageSelected that follows finds previous equal to position and does not notify again.
        if (movePager && viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
        if (previous != position && onItemSelectedListener != null && getChildAt(position) instanceof BottomBarItem) {
            onItemSelectedListener.onItemSelected((BottomBarItem) getChildAt(position), previous, position);
        }
    }

    private void mark(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomBarItem) {
                ((BottomBarItem) getChildAt(i)).setStatus(i == position);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
