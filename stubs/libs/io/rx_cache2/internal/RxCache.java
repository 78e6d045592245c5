// Stand-in for RxCache's internal.RxCache: only the Builder that MVPArms' rxCacheConfiguration hands to the app.
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final Builder builder;

    private RxCache(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;
        private File cacheDirectory;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * Takes no Jolyglot argument and checks no directory, unlike RxCache, which requires both.
         */
        public RxCache persistence(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return new RxCache(this);
        }
    }
}
