package com.norvenex.yuela.common;

import android.graphics.Bitmap;

/**
 * A quick blur for page backgrounds: the picture is shrunk, box-blurred and stretched back.
 */
public final class FastBlur {
    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    private FastBlur() {
    }

    /** The picture blurred, at width x height (its own size where these are 0). */
    public static Bitmap blurBitmap(Bitmap source, int width, int height) {
        int outWidth = width > 0 ? width : source.getWidth();
        int outHeight = height > 0 ? height : source.getHeight();
        int w = Math.max(1, outWidth / SCALE);
        int h = Math.max(1, outHeight / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = boxBlur(boxBlur(pixels, w, h, true), w, h, false);
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
    }

    private static int[] boxBlur(int[] in, int w, int h, boolean horizontal) {
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = -RADIUS; k <= RADIUS; k++) {
                    int xx = horizontal ? x + k : x;
                    int yy = horizontal ? y : y + k;
                    if (xx < 0 || yy < 0 || xx >= w || yy >= h) {
                        continue;
                    }
                    int p = in[yy * w + xx];
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[y * w + x] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        return out;
    }
}
