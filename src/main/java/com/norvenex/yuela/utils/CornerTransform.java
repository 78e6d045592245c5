/*
 * Center-crops the picture to the requested size, paints it into a fresh bitmap as a rounded
 * rectangle, then paints squares back over any corners marked as excepted. Equality, hash and disk
 * key all derive from one string of radius and corner flags, so Glide treats transforms with the
 * same settings as interchangeable.
 */
package com.norvenex.yuela.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that crops the picture to the view and rounds its corners by a radius in
 * pixels; {@link #setExceptCorner} keeps chosen corners square.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.norvenex.yuela.utils.CornerTransform";

    /**
     * Used directly as pixels; the constructor does no dp conversion.
     */
    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** true = that corner stays square. */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the result exactly outWidth by outHeight, so the corner positions
        // match the requested size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // A CLAMP shader maps each source pixel to the same canvas position, so any shape drawn
        // with this paint shows the picture underneath.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Squares over the corners that are to stay square.
        if (exceptLeftTop) {
            // Repainting with the same shader restores the original pixels in that radius-sized
            // square, covering the curved cutout.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            // E.g. radius 20 on a 200x100 result fills (180,80) to (200,100).
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // E.g. radius 12.0 with only the left top excepted gives ID followed by
        // "12.0truefalsefalsefalse".
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Same key as equals, so cached output differs whenever the radius or any corner flag
        // differs.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
