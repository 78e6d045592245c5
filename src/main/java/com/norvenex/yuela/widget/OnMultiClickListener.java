/*
 * Drops taps that come less than a second after the last tap that got through, so an action
 * started by a click does not run twice from a double tap.
 */
package com.norvenex.yuela.widget;

import android.view.View;

/**
 * A click listener that lets one click through per second: taps that follow a handled tap
 * sooner than that are dropped, so a double tap does not run an action twice.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        // With taps at 0, 400 and 1000 ms, the first and third run and the second is dropped; a
        // dropped tap does not move lastClickTime, and since the field starts at 0 the first tap
        // always gets through.
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
