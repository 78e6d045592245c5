// Stand-in for RetrofitCache: keeps the Retrofit instances added and finds a request's @Cache through Retrofit's Invocation tag.
package ren.yale.android.retrofitcachelibrx2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import retrofit2.Invocation;
import retrofit2.Retrofit;
import ren.yale.android.retrofitcachelibrx2.anno.Cache;

public class RetrofitCache {
    private static final RetrofitCache INSTANCE = new RetrofitCache();
    private final List<Retrofit> mRetrofits = new ArrayList<>();

    private RetrofitCache() {
    }

    public static RetrofitCache getInstance() {
        return INSTANCE;
    }

    public synchronized RetrofitCache addRetrofit(Retrofit retrofit) {
        if (retrofit != null && !mRetrofits.contains(retrofit)) mRetrofits.add(retrofit);
        return this;
    }

    /** The @Cache of the service method that made this request, or null. */
    public Cache getCache(Request request) {
        Invocation invocation = request.tag(Invocation.class);
        return invocation == null ? null : invocation.method().getAnnotation(Cache.class);
    }
}
