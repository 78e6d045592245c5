// Stand-in for MVPArms' ClientModule: the OkHttpClient, Retrofit, RxCache and RxErrorHandler built with the app's configurations.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private static final int TIME_OUT = 10;

    private ClientModule() {
    }

    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
                                           OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(httpUrl).client(client);
        if (configuration != null) configuration.configRetrofit(application, builder);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    public static OkHttpClient provideClient(Application application, @Nullable OkhttpConfiguration configuration,
                                             Interceptor requestInterceptor, @Nullable List<Interceptor> interceptors,
                                             @Nullable final GlobalHttpHandler handler) {
        // The request interceptor is added as an application interceptor here, ahead of the
        // handler and the extra interceptors; MVPArms adds it with addNetworkInterceptor, so there
        // it runs after all of them and sees redirects and the headers OkHttp adds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(requestInterceptor);
        if (handler != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws java.io.IOException {
                    return chain.proceed(handler.onHttpRequestBefore(chain, chain.request()));
                }
            });
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
        }
        if (configuration != null) configuration.configOkhttp(application, builder);
        return builder.build();
    }

    public static RxCache provideRxCache(Application application, @Nullable RxCacheConfiguration configuration, File cacheDirectory) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = null;
        if (configuration != null) rxCache = configuration.configRxCache(application, builder);
        if (rxCache != null) return rxCache;
        File dir = new File(cacheDirectory, "RxCache");
        if (!dir.exists()) dir.mkdirs();
        return builder.persistence(dir);
    }

    public static RxErrorHandler proRxErrorHandler(Application application, ResponseErrorListener listener) {
        return RxErrorHandler.builder().with(application).responseErrorListener(listener).build();
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** May give back the RxCache to use, or null to have one built from the builder. */
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
