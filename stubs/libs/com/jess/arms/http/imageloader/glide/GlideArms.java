// Stand-in for the GlideArms that Glide's processor generates for MVPArms: Glide, started once with the ImageLoaderStrategy's options.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.jess.arms.http.imageloader.ImageLoaderStrategy;
import com.jess.arms.utils.ArmsUtils;

import java.lang.reflect.Field;

public final class GlideArms {
    private static boolean sOptionsApplied;

    private GlideArms() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        applyOptionsOnce(context.getApplicationContext());
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        Glide glide = get(context);
        return new GlideRequests(glide, Glide.with(context), context);
    }

    /**
     * Generated GlideArms gets these options from its AppGlideModule whenever Glide starts; this
     * stub applies them only if it is the first to start Glide, otherwise Glide keeps the options
     * it started with.
     */
    private static synchronized void applyOptionsOnce(Context appContext) {
        if (sOptionsApplied) return;
        sOptionsApplied = true;
        if (glideStarted()) return;
        ImageLoaderStrategy strategy = null;
        try {
            strategy = ArmsUtils.obtainAppComponentFromContext(appContext).imageLoader().getLoadImgStrategy();
        } catch (RuntimeException ignored) {
            // no AppComponent (not an App): Glide starts with its defaults
        }
        if (!(strategy instanceof GlideAppliesOptions)) return;
        GlideBuilder builder = new GlideBuilder();
        ((GlideAppliesOptions) strategy).applyGlideOptions(appContext, builder);
        Glide.init(appContext, builder);
    }

    /** Whether Glide was already started by a plain Glide.with/get (then its options stay). */
    private static boolean glideStarted() {
        try {
            Field field = Glide.class.getDeclaredField("glide");
            field.setAccessible(true);
            return field.get(null) != null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return true;
        }
    }
}
