// Stand-in for RetrofitCache's CacheInterceptorOnNet: a network interceptor that lets OkHttp cache the answers of @Cache methods for their time.
package ren.yale.android.retrofitcachelibrx2.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import ren.yale.android.retrofitcachelibrx2.RetrofitCache;
import ren.yale.android.retrofitcachelibrx2.anno.Cache;

public class CacheInterceptorOnNet implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Cache cache = RetrofitCache.getInstance().getCache(chain.request());
        if (cache == null || cache.time() <= 0 || !response.isSuccessful()) return response;
        long seconds = cache.timeUnit().toSeconds(cache.time());
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + seconds)
                .build();
    }
}
