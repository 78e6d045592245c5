/*
 * Supplies the framework's global setup through ConfigModule: base URL, image loader, HTTP result
 * handler, error listener, and the Gson, Retrofit, OkHttp and RxCache settings. It also registers
 * the app, activity and fragment lifecycle implementations.
 */
package com.norvenex.yuela.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.io.File;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;

import ren.yale.android.retrofitcachelibrx2.RetrofitCache;
import ren.yale.android.retrofitcachelibrx2.intercept.CacheForceInterceptorNoNet;
import ren.yale.android.retrofitcachelibrx2.intercept.CacheInterceptorOnNet;

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // NONE turns off the framework's request and response logging.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        builder.baseurl(System.getProperty("yuela.api", Api.APP_DOMAIN))//域名 (the system property yuela.api overrides it: tests point it at stubs/server)
            .imageLoaderStrategy(new CustomLoaderStrategy())
            .globalHttpHandler(new GlobalHttpHandlerImpl(context))
            .responseErrorListener(new ResponseErrorListenerImpl())
            .gsonConfiguration((context1, gsonBuilder)

                    -> {
                // serializeNulls writes null fields as explicit nulls. Complex map key
                // serialization writes maps with object keys as arrays of key and value pairs
                // instead of using each key's toString.
                gsonBuilder.serializeNulls();
                gsonBuilder.enableComplexMapKeySerialization();
            })//Gson 的全局配置
            .retrofitConfiguration((context1, retrofitBuilder) -> {
                // Builds a Retrofit from the shared builder and registers it with RetrofitCache,
                // the library whose interceptors are added to OkHttp below.
                RetrofitCache.getInstance().addRetrofit(retrofitBuilder.build());
            })//Retrofit 的全局配置
            .okhttpConfiguration((ctx, okhttpBuilder) -> {
                // The cache lives in httpCache under the app cache directory and is capped at 20 *
                // 1024 * 1024 = 20,971,520 bytes.
                File cacheFile = new File(ctx.getCacheDir(), "httpCache");
                // Application interceptors run on every call, even one answered from the cache,
                // while network interceptors run only when a request goes to the network. NO_PROXY
                // ignores any system proxy.
                okhttpBuilder
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .proxy(Proxy.NO_PROXY)
                        .addInterceptor(new CacheForceInterceptorNoNet())
                        .addNetworkInterceptor(new CacheInterceptorOnNet())
                        .retryOnConnectionFailure(true)
                        .cache(new Cache(cacheFile, 20 * 1024 * 1024));//缓存路径和缓存大小

                // Hooks RetrofitUrlManager into this builder so base URLs can be switched at
                // runtime; it must run before the client is built.
                RetrofitUrlManager.getInstance().with(okhttpBuilder);
            })
            //OkHttpClient 的全局配置
            .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                // Serves expired cached data when fresh data cannot be loaded.
                rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                return null;
            })//RxCache 的全局配置
        ;
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());

    }
}
