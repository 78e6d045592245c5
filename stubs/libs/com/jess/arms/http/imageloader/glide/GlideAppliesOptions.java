// Stand-in for MVPArms' GlideAppliesOptions: an image loader strategy that sets Glide's options before Glide starts.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * Lacks MVPArms' registerComponents(Context, Glide, Registry).
 */
public interface GlideAppliesOptions {
    void applyGlideOptions(Context context, GlideBuilder builder);
}
