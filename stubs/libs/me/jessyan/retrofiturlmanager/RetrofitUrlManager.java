// Stand-in for RetrofitUrlManager: with(OkHttpClient.Builder) hands the builder back; the app sets no per-domain URLs.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds no URL-swapping interceptor, unlike the real library.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) throw new NullPointerException("builder cannot be null");
        return builder;
    }
}
