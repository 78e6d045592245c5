/*
 * Cuts a centered square from the source, paints it as a circle into a pooled bitmap, and
 * optionally strokes a ring inside the edge. The ring width is converted from dp once in the
 * constructor, and equality, hash and disk key all depend on width and colour, so differently
 * bordered circles cache separately.
 */
package com.norvenex.yuela.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that cuts the picture to a circle, with a ring of the given width (dp)
 * and colour around it (no ring when the width is 0).
 */
public class GlideCircleWithBorderTransform extends BitmapTransformation {
    private static final String ID = "com.norvenex.yuela.utils.GlideCircleWithBorderTransform";

    private final float borderWidth;
    private final int borderColor;

    public GlideCircleWithBorderTransform(Context context) {
        this(context, 0, 0);
    }

    public GlideCircleWithBorderTransform(Context context, float borderWidthDp, int borderColor) {
        // Uses the system display density; 2dp at density 3 gives 6px.
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidthDp;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // E.g. a 300x200 source gives size 200, x 50, y 0: the middle square.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // The output matches the source's shorter side, not outWidth by outHeight.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centered on its path, so shrinking the radius by half the width keeps
            // the whole ring inside: size 200 with a 6px ring strokes radius 97, covering 94 to
            // 100.
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleWithBorderTransform
                && ((GlideCircleWithBorderTransform) o).borderWidth == borderWidth
                && ((GlideCircleWithBorderTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // E.g. width 6.0 adds 600 times 31 to the ID's hash, plus the colour.
        return ID.hashCode() + (int) (borderWidth * 100) * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
