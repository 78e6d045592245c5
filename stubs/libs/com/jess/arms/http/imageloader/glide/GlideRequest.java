// Stand-in for the GlideRequest that Glide's processor generates for MVPArms: a RequestBuilder whose load(..) keeps the GlideRequest type.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Only load returns GlideRequest here; the generated class overrides every option call,
 * placeholder included, to return it.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }
}
