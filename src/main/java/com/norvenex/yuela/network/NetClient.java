/*
 * Builds one process-wide Retrofit client and hands out NetApi and NetApi2 service proxies from
 * it. Every request passes through an OkHttp interceptor that adds the current user token.
 * getInstance must run first, and only the context from that first call is ever used.
 */
package com.norvenex.yuela.network;

import android.content.Context;
import android.text.TextUtils;

import com.norvenex.yuela.app.Api;
import com.norvenex.yuela.manager.UserManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older version's backend client: one Retrofit on the app's backend (the system property
 * {@code yuela.api}, default {@link Api#APP_DOMAIN}, as app/GlobalConfiguration sets it), sending the
 * logged-in user's token as {@code Authorization}.
 */
public class NetClient {

    private static volatile NetClient instance;

    private final Context mContext;
    private final Retrofit retrofit;
    private NetApi netApi;
    private NetApi2 netApi2;

    private NetClient(Context context) {
        // Keeps the application context so the long-lived singleton does not hold an activity; the
        // caller's context is used only when getApplicationContext returns null.
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Read on each request, not once, so a login or logout after construction
                    // applies from the next call; a null or empty token sends the request without
                    // the header.
                    String token = UserManager.getInstance().getUserToken();
                    if (!TextUtils.isEmpty(token)) {
                        request.header("Authorization", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        String baseUrl = System.getProperty("yuela.api", Api.APP_DOMAIN);
        // Retrofit rejects a base URL whose path lacks a trailing slash, so a value ending in /v1
        // becomes /v1/ here.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static NetClient getInstance(Context context) {
        // The outer check skips the lock once the client exists; the inner one stops two racing
        // first callers from each building one.
        if (instance == null) {
            synchronized (NetClient.class) {
                if (instance == null) {
                    instance = new NetClient(context);
                }
            }
        }
        return instance;
    }

    public NetApi getNetApi() {
        // Created on first call from the shared Retrofit, so both interfaces get the same base
        // URL, timeouts and token header.
        if (netApi == null) {
            netApi = retrofit.create(NetApi.class);
        }
        return netApi;
    }

    public NetApi2 getNetApi2() {
        if (netApi2 == null) {
            netApi2 = retrofit.create(NetApi2.class);
        }
        return netApi2;
    }
}
