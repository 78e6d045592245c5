/*
 * Replaces a ViewPager's private scroller with this one, so every page change it animates takes a
 * fixed time on an ease-out curve. initViewPagerScroll must be called on the pager for anything to
 * change; setScrollDuration then sets the time of the scrolls that follow.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Makes a ViewPager's page changes slide more slowly (the pager keeps its scroller in a private
 * field, which this replaces).
 */
public class ViewPagerScroller extends Scroller {
    /**
     * Quintic ease-out: t = 0 gives 0, t = 0.5 gives 1 - 0.03125 = 0.96875, t = 1 gives 1, so most
     * of the distance is covered early.
     */
    private static final Interpolator INTERPOLATOR = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    /**
     * In milliseconds; used by both startScroll overloads.
     */
    private int scrollDuration = 800;

    public ViewPagerScroller(Context context) {
        super(context, INTERPOLATOR);
    }

    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the pager asks for is ignored in favour of scrollDuration.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // The private field is found by name and set with reflection; if that fails the trace
            // is printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
