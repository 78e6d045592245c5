// Stand-in for com.github.williamyyu:SimpleRatingBar (BaseRatingBar), which no registry here
// serves: a row of stars (srb_numStars, default 5; srb_rating from the layout) that the user sets
// by touch, reporting each change to its OnRatingChangeListener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    protected float starScale = 1f;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                try {
                    if ("srb_numStars".equals(name)) {
                        numStars = Integer.parseInt(value);
                    } else if ("srb_rating".equals(name)) {
                        rating = Float.parseFloat(value);
                    }
                } catch (NumberFormatException ignored) {
                    // a reference value keeps the default
                }
            }
        }
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private float starSize() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) starSize();
        int w = resolveSize(size * numStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
            float x = event.getX() - getPaddingLeft();
            // Touch sets whole stars only, never fewer than one. The library can also keep partial
            // ratings through its step size. For example, with 5 stars on a 200-pixel-wide bar,
            // each cell is 40 pixels, so a touch at x 90 gives ceil(2.25) = 3.
            float newRating = Math.max(1, Math.min(numStars, (float) Math.ceil(x / cell)));
            if (newRating != rating) {
                rating = newRating;
                invalidate();
                if (listener != null) {
                    listener.onRatingChange(this, rating, true);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The library draws its filled and empty star drawables, which can be set from the layout.
     * This stub instead draws plain ten-point star paths: filled stars are amber and empty ones
     * are grey outlines.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        float r = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) / 2f * 0.9f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < numStars; i++) {
            boolean filled = i < rating;
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float rr = r * (filled ? starScale : 1f);
            star.reset();
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 2 + k * Math.PI / 5;
                float radius = k % 2 == 0 ? rr : rr * 0.45f;
                float px = cx + (float) (radius * Math.cos(a));
                float py = cy - (float) (radius * Math.sin(a));
                if (k == 0) {
                    star.moveTo(px, py);
                } else {
                    star.lineTo(px, py);
                }
            }
            star.close();
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(filled ? 0xFFFFB300 : 0xFFCCCCCC);
            canvas.drawPath(star, paint);
        }
    }
}
