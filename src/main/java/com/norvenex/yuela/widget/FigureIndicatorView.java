/*
 * Draws a banner's page indicator as a filled circle holding the text "current/total". The page
 * count and current position come from the base indicator class, and onDraw only paints them. The
 * view is always twice the radius square, whatever the parent offers, so setRadius asks for a new
 * layout while the colour and text setters only repaint.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * A banner indicator that shows "current/total" in a round badge.
 */
public class FigureIndicatorView extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private int radius;
    private int backgroundColor = Color.parseColor("#88FF5252");
    private int textColor = Color.WHITE;
    private int textSize;

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes start as dp turned into pixels: at density 2.0 the radius is 40px, so the badge is
        // 80px square, and the text is 26px.
        radius = (int) (20 * density);
        textSize = (int) (13 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so wrap_content and match_parent give the same square.
        setMeasuredDimension(radius * 2, radius * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With one page or none nothing is drawn, though the view still takes up its square.
        if (getPageSize() <= 1) {
            return;
        }
        paint.setColor(backgroundColor);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // Positions are zero-based, so the first page reads "1/n".
        String text = (getCurrentPosition() + 1) + "/" + getPageSize();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Text bounds are measured from the baseline origin, so left and bottom are subtracted to
        // centre the ink itself: with radius 40, bounds 30 wide and left 1, x is 40 - 15 - 1 = 24.
        canvas.drawText(text, radius - textBounds.width() / 2f - textBounds.left,
                radius + textBounds.height() / 2f - textBounds.bottom, paint);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    /** The size of the figures, in pixels. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /** The colour of the round badge. */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // This overrides View.setBackgroundColor, so the view's own background is never set; the
        // colour fills only the circle, from the next draw.
        this.backgroundColor = backgroundColor;
        invalidate();
    }
}
