// Stand-in for RetrofitCache's CacheForceInterceptorNoNet: when a @Cache method cannot reach the network, answers it from OkHttp's cache.
package ren.yale.android.retrofitcachelibrx2.intercept;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import ren.yale.android.retrofitcachelibrx2.RetrofitCache;
import ren.yale.android.retrofitcachelibrx2.anno.Cache;

public class CacheForceInterceptorNoNet implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The library checks connectivity first; this stub goes to cache only after the network
        // throws IOException.
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            Cache cache = RetrofitCache.getInstance().getCache(request);
            if (cache == null || !cache.forceCacheNoNet()) throw e;
            Response cached = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
            if (cached.code() == 504) {
                cached.close();
                throw e;
            }
            return cached;
        }
    }
}
