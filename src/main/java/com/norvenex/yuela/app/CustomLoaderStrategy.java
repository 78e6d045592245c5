/*
 * Loads and clears images with Glide on behalf of the framework's image loader, driven entirely by
 * a CustomImageConfig. loadImage builds one request from the config's URL, then applies cache
 * strategy, transformations, placeholders, size and thumbnail settings, and starts it into the
 * config's ImageView. clear cancels requests on the given views and can wipe Glide's disk cache on
 * an I/O thread and its memory cache on the main thread.
 */
package com.norvenex.yuela.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.ImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CustomLoaderStrategy implements ImageLoaderStrategy<CustomImageConfig>, GlideAppliesOptions {

    /**
     * Only logs, so Glide keeps its default builder settings.
     */
    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        Timber.d("applyGlideOptions");
    }


    @Override
    public void clear(Context ctx, CustomImageConfig imageConfig) {
        if (ctx == null) throw new NullPointerException("Context is required");
        if (imageConfig == null) throw new NullPointerException("ImageConfigImpl is required");

        // A null or empty view array skips cancellation; the cache flags below are still honoured.
        if (imageConfig.getImageViews() != null && imageConfig.getImageViews().length > 0) {
            for (ImageView imageView : imageConfig.getImageViews()) {
                GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(imageView);
            }
        }

        if (imageConfig.isClearDiskCache()) {//清除本地缓存
            // Glide forbids clearing the disk cache on the main thread, so the single emitted
            // value only carries the call onto the I/O scheduler.
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(@NonNull Integer integer) throws Exception {
                            Glide.get(ctx).clearDiskCache();
                        }

                    });
        }

        if (imageConfig.isClearMemory()) {//清除内存缓存
            // Clearing the memory cache must run on the main thread, hence the main-thread
            // scheduler here.
            Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(@NonNull Integer integer) throws Exception {
                            Glide.get(ctx).clearMemory();
                        }
                    });
        }

    }

    @Override
    public void loadImage(Context ctx, CustomImageConfig imageConfig) {
        if (ctx == null) throw new NullPointerException("Context is required");
        if (imageConfig == null) throw new NullPointerException("ImageConfigImpl is required");
        if (imageConfig.getImageView() == null) throw new NullPointerException("ImageView is required");
        GlideRequest<Drawable> glideRequest = GlideArms.with(ctx)
                .asDrawable()
                .load(imageConfig.getUrl());


        // Maps 0 to ALL, 1 to NONE, 2 to RESOURCE, 3 to DATA and 4 to AUTOMATIC; any other value,
        // such as 7 or -1, falls back to ALL.
        switch (imageConfig.getCacheStrategy()) {//缓存策略
            case 0:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (imageConfig.isCrossFade()) //设置图片渐变时间
            glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        // centerCrop, circleCrop and each transform call replace the previous transformation
        // rather than stacking, so when several flags are set the last one applied wins. With
        // circle and radius both on, only the rounded corners remain, and a custom transform
        // overrides all of them.
        if (imageConfig.isCenterCrop()) //设置将图片转换成适合 ImageView 的大小
            glideRequest.centerCrop();
        if (imageConfig.isCircle()) //设置图片为圆形
            glideRequest.circleCrop();
        if (imageConfig.isImageRadius())//设置图片圆角角度
            glideRequest.transform(new RoundedCorners(imageConfig.getImageRadius()));
        if (imageConfig.isBlurImage()) //设置图片为高斯模糊
            glideRequest.transform(new BlurTransformation(imageConfig.getBlurValue()));
        if (imageConfig.getTransform() != null) {
            glideRequest.transform(imageConfig.getTransform());
        }
        // A resource id of 0 means none, so that option is left unset.
        if (imageConfig.getPlaceholder() != 0)
            glideRequest.placeholder(imageConfig.getPlaceholder()); //设置占位图

        if (imageConfig.getErrorPic() != 0)
            glideRequest.error(imageConfig.getErrorPic()); //设置错误图片

        if (imageConfig.getFallback() != 0)
            glideRequest.fallback(imageConfig.getFallback()); //设置请求 url 为空图片

        if (imageConfig.isSkipMemoryCache())//跳过内存缓存
            glideRequest.skipMemoryCache(true);

        // Both sides must be positive; a width of 300 with height 0 keeps Glide's own sizing.
        if (imageConfig.getWidth() > 0 && imageConfig.getHeight() > 0) //指定图片大小
            glideRequest.override(imageConfig.getWidth(), imageConfig.getHeight());

        // Only fractions strictly between 0 and 1 are used: 0.25 first shows a quarter-size copy,
        // while 0 or 1 leaves the thumbnail off.
        if (imageConfig.getThumbnail() > 0f && imageConfig.getThumbnail() < 1f) //设置缩略图支持
            glideRequest.thumbnail(imageConfig.getThumbnail());
        // into starts the load, so every option must be set before this line.
        glideRequest.into(imageConfig.getImageView());
    }
}
