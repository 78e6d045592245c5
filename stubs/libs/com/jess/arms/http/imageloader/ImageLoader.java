// Stand-in for MVPArms' ImageLoader: hands each load/clear on to the ImageLoaderStrategy set in GlobalConfigModule.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    private ImageLoaderStrategy mStrategy;

    /**
     * The strategy is fixed at construction here; MVPArms's ImageLoader has it injected and also
     * offers setLoadImgStrategy to swap it later.
     */
    public ImageLoader(ImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please implement ImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(ImageLoaderStrategy) in the applyOptions method of ConfigModule");
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please implement ImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(ImageLoaderStrategy) in the applyOptions method of ConfigModule");
        mStrategy.clear(context, config);
    }

    public ImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }

}
