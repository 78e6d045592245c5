/*
 * Center-crops the picture to the requested size and hands it to GlideRoundTransform.roundCrop, so
 * corners are rounded after cropping. Cache identity depends only on the pixel radius and this
 * class's own ID.
 */
package com.norvenex.yuela.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that crops the picture to the view (center crop) and rounds its corners
 * by the given dp.
 */
public class GlideRoundTransUtils extends BitmapTransformation {
    private static final String ID = "com.norvenex.yuela.utils.GlideRoundTransUtils";

    private final float radius;

    public GlideRoundTransUtils(Context context, int dp) {
        // Converts dp with the system density, e.g. 8dp at density 2 is 16px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return GlideRoundTransform.roundCrop(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Only the pixel radius decides equality, so two instances with the same dp on one device
        // match.
        return o instanceof GlideRoundTransUtils && ((GlideRoundTransUtils) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + (int) (radius * 100);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The distinct ID keeps cached results apart from GlideRoundTransform's at the same
        // radius.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
