/*
 * Paints a pill-shaped bar: the background fills the whole view, and the reached colour is drawn
 * over it from the left, in proportion to progress / maxProgress. The setters only store the value
 * and repaint.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar (e.g. how much of a sale is sold): the reached part over a background
 * colour.
 */
public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int maxProgress = 100;
    private int bgColor = 0xffeeeeee;
    private int reachedColor = 0xfffa445b;

    public NumberProgressBar(Context context) {
        super(context);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(int progress) {
        // Negative values become 0; values above the maximum are kept as given, and getProgress
        // returns them, but they are drawn as a full bar.
        this.progress = Math.max(0, progress);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMaxProgress(int maxProgress) {
        // The maximum is never below 1, so the ratio in onDraw always has a non-zero divisor.
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height rounds both ends into half circles.
        float radius = getHeight() / 2f;
        paint.setColor(bgColor);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Worked example: progress 30 of 100 on a 200px wide view gives ratio 0.3 and a 60px
        // reached part; 150 of 100 is capped at 1.
        float ratio = Math.min(1f, progress / (float) maxProgress);
        // At zero progress only the background is painted.
        if (ratio > 0) {
            paint.setColor(reachedColor);
            rect.set(0, 0, getWidth() * ratio, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
