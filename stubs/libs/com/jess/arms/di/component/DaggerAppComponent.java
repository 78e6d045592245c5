// Stand-in for MVPArms' generated DaggerAppComponent: builds each app-wide object once, on first use, from the GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.Preconditions;

import java.io.File;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private static final int EXTRAS_CACHE_SIZE = 500;
    private final Application application;
    private final GlobalConfigModule module;
    private AppManager appManager;
    private Gson gson;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private RxCache rxCache;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler rxErrorHandler;
    private ImageLoader imageLoader;
    private Cache<String, Object> extras;

    private DaggerAppComponent(Builder builder) {
        this.application = builder.application;
        this.module = builder.globalConfigModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public synchronized AppManager appManager() {
        if (appManager == null) appManager = AppManager.getAppManager().init(application);
        return appManager;
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (repositoryManager == null) repositoryManager = new RepositoryManager(retrofit(), application);
        return repositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (rxErrorHandler == null) {
            rxErrorHandler = ClientModule.proRxErrorHandler(application, module.provideResponseErrorListener());
        }
        return rxErrorHandler;
    }

    @Override
    public synchronized ImageLoader imageLoader() {
        if (imageLoader == null) imageLoader = new ImageLoader(module.provideImageLoaderStrategy());
        return imageLoader;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            RequestInterceptor requestInterceptor = new RequestInterceptor(module.provideGlobalHttpHandler(),
                    module.providePrintHttpLogLevel());
            okHttpClient = ClientModule.provideClient(application, module.provideOkhttpConfiguration(),
                    requestInterceptor, module.provideInterceptors(), module.provideGlobalHttpHandler());
        }
        return okHttpClient;
    }

    @Override
    public synchronized Gson gson() {
        if (gson == null) gson = AppModule.provideGson(application, module.provideGsonConfiguration());
        return gson;
    }

    @Override
    public File cacheFile() {
        // Not cached: each call asks the module again, while MVPArms' Dagger-built component
        // provides the cache File as an app-wide singleton.
        return module.provideCacheFile(application);
    }

    @Override
    public synchronized Cache<String, Object> extras() {
        // Always an IntelligentCache of 500 here; MVPArms builds extras with the configured
        // Cache.Factory, sized from the device's memory class and capped at 500.
        if (extras == null) extras = new IntelligentCache<>(EXTRAS_CACHE_SIZE);
        return extras;
    }

    /** The Retrofit that every service comes from (base URL, client, Gson, RxJava2 adapter). */
    public synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = ClientModule.provideRetrofit(application, module.provideRetrofitConfiguration(),
                    okHttpClient(), module.provideBaseUrl(), gson());
        }
        return retrofit;
    }

    /** The RxCache built with the app's RxCacheConfiguration. */
    public synchronized RxCache rxCache() {
        if (rxCache == null) {
            rxCache = ClientModule.provideRxCache(application, module.provideRxCacheConfiguration(), cacheFile());
        }
        return rxCache;
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application, "application == null");
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule, "globalConfigModule == null");
            return this;
        }

        public AppComponent build() {
            Preconditions.checkNotNull(application, "application must be set");
            if (globalConfigModule == null) globalConfigModule = GlobalConfigModule.builder().build();
            return new DaggerAppComponent(this);
        }
    }
}
