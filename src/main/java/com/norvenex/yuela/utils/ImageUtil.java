/*
 * Decodes a content uri in two passes: a bounds-only pass reads the picture's size, a power-of-two
 * sample size is chosen against the target size and scale type, and a second pass decodes with
 * that sample. The stream is reopened for each pass and closed when not null.
 */
package com.norvenex.yuela.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picture scaled down to about the size of the view it goes into.
 */
public final class ImageUtil {
    private ImageUtil() {
    }

    /**
     * Decodes the picture at {@code uri} sampled down by a power of two so that it still covers
     * (CENTER_CROP and the like) or fits into (FIT_* / CENTER_INSIDE) a view of that size.
     */
    public static Bitmap scaleImageFile(Context context, Uri uri, int width, int height,
                                        ImageView.ScaleType scaleType) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        int sample = 1;
        // Any unknown or non-positive size leaves the sample at 1, full size.
        if (width > 0 && height > 0 && options.outWidth > 0 && options.outHeight > 0) {
            // Only CENTER_CROP and CENTER use the cover rule; every other scale type uses the fit
            // rule.
            boolean cover = scaleType == ImageView.ScaleType.CENTER_CROP || scaleType == ImageView.ScaleType.CENTER;
            while (true) {
                int w = options.outWidth / (sample * 2);
                int h = options.outHeight / (sample * 2);
                // Cover: 4000x3000 into 1000x1000 stops at sample 2 (2000x1500); fit: the same
                // input continues while either side still reaches the target, ending at sample 4
                // (1000x750).
                boolean stillLarger = cover ? (w >= width && h >= height) : (w >= width || h >= height);
                if (!stillLarger) {
                    break;
                }
                sample *= 2;
            }
        }
        // decodeStream returns null for data it cannot decode.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decode(context, uri, options);
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
