// Stand-in for MVPArms' image loader strategy (BaseImageLoaderStrategy): how an ImageConfig is loaded and cleared.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface ImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
