// Stand-in for MVPArms' RepositoryManager: creates each Retrofit service once from the AppComponent's Retrofit and keeps it.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;
import com.jess.arms.utils.Preconditions;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private static final int RETROFIT_SERVICE_CACHE_SIZE = 150;
    private final Retrofit mRetrofit;
    private final Application mApplication;
    private final Cache<String, Object> mRetrofitServiceCache = new LruCache<>(RETROFIT_SERVICE_CACHE_SIZE);

    public RepositoryManager(Retrofit retrofit, Application application) {
        this.mRetrofit = retrofit;
        this.mApplication = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> serviceClass) {
        Preconditions.checkNotNull(serviceClass, "serviceClass == null");
        T service = (T) mRetrofitServiceCache.get(serviceClass.getCanonicalName());
        if (service == null) {
            service = mRetrofit.create(serviceClass);
            mRetrofitServiceCache.put(serviceClass.getCanonicalName(), service);
        }
        return service;
    }

    @NonNull
    @Override
    public Context getContext() {
        return mApplication;
    }
}
