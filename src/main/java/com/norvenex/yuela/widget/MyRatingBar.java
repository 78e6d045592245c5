/*
 * Builds a row of five star images in code. Each tap sets the rating to that star's number and
 * then tells the listener. starRating alone decides which stars are lit, through showStars.
 * setStarRating repaints the stars but never calls the listener, so only taps are reported.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;

/**
 * Five stars to rate with a tap (1 to 5, full marks until the user taps); the listener hears each
 * new rating.
 */
public class MyRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    private float starRating = STAR_COUNT;
    private ListenerSelectRating listener;

    public interface ListenerSelectRating {
        void selectNum(float number);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        int gap = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each star keeps its own 1-based rating, so a tap on the third star always means 3.
            final int rating = i + 1;
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            // Every star gets the right gap, the last one too.
            params.rightMargin = gap;
            star.setOnClickListener(v -> {
                setStarRating(rating);
                if (listener != null) {
                    listener.selectNum(rating);
                }
            });
            addView(star, params);
        }
        // The rating starts at STAR_COUNT, so all five stars are lit until a tap or a
        // setStarRating call.
        showStars();
    }

    public void setListenerSelectRating(ListenerSelectRating listener) {
        this.listener = listener;
    }

    public float getStarRating() {
        return starRating;
    }

    public void setStarRating(float rating) {
        // Clamped to 0..5 with fractions kept: 7 becomes 5 and -1 becomes 0.
        this.starRating = Math.max(0, Math.min(STAR_COUNT, rating));
        showStars();
    }

    private void showStars() {
        // Star i is lit while i < rating: 3 lights indices 0 to 2, 2.5 lights them too because 2 <
        // 2.5, and 0 lights none.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < starRating ? R.mipmap.start_on : R.mipmap.start_off);
        }
    }
}
