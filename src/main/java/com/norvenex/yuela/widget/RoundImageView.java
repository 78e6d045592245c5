/*
 * Clips the image to a rounded rectangle each time it draws. The radius is 6dp unless the layout's
 * radius attribute gives a dimension resource or a literal dp value; any other form leaves the
 * default.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn with rounded corners (6dp unless the layout gives {@code app:radius}).
 */
public class RoundImageView extends AppCompatImageView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        if (attrs != null) {
            // A dimension resource such as @dimen/... is tried first and used as pixels.
            int dimenId = attrs.getAttributeResourceValue(APP_NS, "radius", 0);
            if (dimenId != 0) {
                radius = getResources().getDimension(dimenId);
            } else {
                String value = attrs.getAttributeValue(APP_NS, "radius");
                // Only literal dp or dip values are read: "12dp" drops its two-letter suffix,
                // parses 12 and turns it into pixels, while "12px" or "12sp" is skipped and the
                // default stays.
                if (value != null && (value.endsWith("dp") || value.endsWith("dip"))) {
                    try {
                        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                Float.parseFloat(value.substring(0, value.length() - (value.endsWith("dip") ? 3 : 2))),
                                getResources().getDisplayMetrics());
                    } catch (NumberFormatException ignored) {
                        // keeps the default radius
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so the clip follows any change of size.
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Saving and restoring around the draw keeps the clip to the image content, so it does not
        // spill into later drawing on this canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
