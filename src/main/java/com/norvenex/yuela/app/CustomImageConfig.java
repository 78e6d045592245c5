/*
 * Carries the options of one image load: the Builder collects them, build() copies every Builder
 * field through the private constructor, and the loader reads them back through the getters. A
 * built config has no setters, so it does not change after build. Fields that have no Builder
 * method (fallback, blur, transform, the view array, cross fade, disk-cache clearing, thumbnail)
 * keep Java's defaults of 0, false or null in every config made here.
 */
package com.norvenex.yuela.app;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * The app's image request: what {@link CustomLoaderStrategy} loads through Glide. Built with
 * {@link #builder()}; the url, target view, placeholder and error picture live in {@link ImageConfig}.
 */
public class CustomImageConfig extends ImageConfig {
    /** 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC (see CustomLoaderStrategy). */
    private int cacheStrategy;
    private int fallback;
    /**
     * Copied from the Builder; isImageRadius turns it into the yes or no that the loader asks for.
     */
    private int imageRadius;
    /**
     * Blur strength; only a value above 0 makes isBlurImage true.
     */
    private int blurValue;
    private BitmapTransformation transform;
    private ImageView[] imageViews;
    private boolean isCrossFade;
    private boolean isCenterCrop;
    private boolean isCircle;
    private boolean isClearMemory;
    private boolean isClearDiskCache;
    private boolean isSkipMemoryCache;
    /**
     * Override width in pixels; 0 when override was never called.
     */
    private int width;
    private int height;
    /**
     * 0 unless set, and the Builder has no method that sets it.
     */
    private float thumbnail;

    /**
     * Private, so build() is the only way to make a config; url, imageView, placeholder and
     * errorPic go into the fields inherited from ImageConfig.
     */
    private CustomImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.cacheStrategy = builder.cacheStrategy;
        this.imageRadius = builder.imageRadius;
        this.blurValue = builder.blurValue;
        this.transform = builder.transform;
        this.imageViews = builder.imageViews;
        this.isCrossFade = builder.isCrossFade;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCircle = builder.isCircle;
        this.isClearMemory = builder.isClearMemory;
        this.isClearDiskCache = builder.isClearDiskCache;
        this.isSkipMemoryCache = builder.isSkipMemoryCache;
        this.width = builder.width;
        this.height = builder.height;
        this.thumbnail = builder.thumbnail;
    }

    /**
     * Each call returns a fresh Builder with every option at its default, so options never leak
     * from one request into another.
     */
    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    /**
     * True only for a positive radius: 8 gives true, while 0 or -3 gives false and leaves the
     * corners square.
     */
    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    /**
     * Same rule as isImageRadius; because blurValue is never set through the Builder, every config
     * built here returns false.
     */
    public boolean isBlurImage() {
        return blurValue > 0;
    }

    public BitmapTransformation getTransform() {
        return transform;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    public boolean isSkipMemoryCache() {
        return isSkipMemoryCache;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    /**
     * Mutable collector of options: every setter returns this same Builder so calls chain, and
     * calling a setter twice keeps the later value.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int cacheStrategy;
        private int imageRadius;
        private int blurValue;
        private BitmapTransformation transform;
        private ImageView[] imageViews;
        private boolean isCrossFade;
        private boolean isCenterCrop;
        private boolean isCircle;
        private boolean isClearMemory;
        private boolean isClearDiskCache;
        private boolean isSkipMemoryCache;
        private int width;
        private int height;
        private float thumbnail;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * Left unset it is 0, which the field comment on cacheStrategy maps to ALL.
         */
        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        /** Corner radius in pixels; 0 leaves the corners square. */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        /**
         * Nothing here stops both center crop and circle from being true at once; the Builder does
         * not choose between them.
         */
        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        /**
         * Stored as given; this class only carries the flag and clears nothing itself.
         */
        public Builder isClearMemory(boolean isClearMemory) {
            this.isClearMemory = isClearMemory;
            return this;
        }

        public Builder isSkipMemoryCache(boolean isSkipMemoryCache) {
            this.isSkipMemoryCache = isSkipMemoryCache;
            return this;
        }

        /** Loads the picture at this size in pixels (both must be above 0 to count). */
        public Builder override(int width, int height) {
            // Stored with no check: override(300, 0) keeps the 0 height, so by the rule above that
            // size does not count.
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Copies the current option values, so later setter calls on this Builder do not change a
         * config already built.
         */
        public CustomImageConfig build() {
            return new CustomImageConfig(this);
        }
    }
}
