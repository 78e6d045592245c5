/*
 * Builds GradientDrawable backgrounds in code. It makes filled, stroked rectangles with either one
 * corner radius or four per-corner radii, and a shape rounded only on its bottom corners that is
 * either filled or outlined in one parsed color string.
 */
package com.norvenex.yuela.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

public class ShapeUtils {

    public static GradientDrawable createRectangleDrawable(@ColorInt int fillColor,
                                                           @ColorInt int strokeColor,
                                                           int strokeWidth,
                                                           float radius) {
        try {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(fillColor);
            shape.setStroke(strokeWidth, strokeColor);
            shape.setCornerRadius(radius);
            return shape;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

    /**
     * When b is true the shape is filled with the color and the stroke width is 0. Otherwise the
     * fill is 0, which is transparent, and only a strokeWidth outline in that color is drawn. An
     * unparseable color string makes Color.parseColor throw IllegalArgumentException, which
     * reaches the caller.
     */
    public static GradientDrawable getRoundRectDrawable(int size, String color, boolean b,
                                                        int strokeWidth) {
        // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the two bottom corners get radius size.
        float[] outerR = new float[]{
                0, 0, 0, 0, size, size, size, size};
        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setCornerRadii(outerR);
        bgShape.setColor(b ? Color.parseColor(color) : 0);
        bgShape.setStroke(b ? 0 : strokeWidth, Color.parseColor(color));
        return bgShape;
    }


    public static GradientDrawable createRectangleDrawable(@ColorInt int fillColor,
                                                           @ColorInt int strokeColor,
                                                           int strokeWidth,
                                                           float[] radii) {
        try {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(fillColor);
            shape.setStroke(strokeWidth, strokeColor);
            // Expands four corner radii into the eight x/y values setCornerRadii expects. For
            // example, {8,0,0,8} rounds the top-left and bottom-left corners by 8. A null array or
            // any other length leaves the corners square.
            if (radii != null && radii.length == 4) {
                shape.setCornerRadii(new float[]{radii[0], radii[0],
                        radii[1], radii[1],
                        radii[2], radii[2],
                        radii[3], radii[3]});
            }
            return shape;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

}
