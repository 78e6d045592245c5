// Stand-in for MVPArms' integration.cache.IntelligentCache: an LruCache plus a map that keeps the keys marked with getKeyOfKeep.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mMap;
    private final Cache<String, V> mCache;

    public IntelligentCache(int size) {
        this.mMap = new HashMap<>();
        this.mCache = new LruCache<>(size);
    }

    public static String getKeyOfKeep(String key) {
        if (key == null) throw new NullPointerException("key == null");
        return KEY_KEEP + key;
    }

    private static boolean isKeep(String key) {
        return key.startsWith(KEY_KEEP);
    }

    @Override
    public synchronized int size() {
        return mMap.size() + mCache.size();
    }

    @Override
    public synchronized int getMaxSize() {
        return mMap.size() + mCache.getMaxSize();
    }

    @Override
    public synchronized V get(String key) {
        return isKeep(key) ? mMap.get(key) : mCache.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        return isKeep(key) ? mMap.put(key, value) : mCache.put(key, value);
    }

    @Override
    public synchronized V remove(String key) {
        return isKeep(key) ? mMap.remove(key) : mCache.remove(key);
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return isKeep(key) ? mMap.containsKey(key) : mCache.containsKey(key);
    }

    @Override
    public synchronized Set<String> keySet() {
        Set<String> set = mCache.keySet();
        set.addAll(mMap.keySet());
        return set;
    }

    @Override
    public void clear() {
        mCache.clear();
        mMap.clear();
    }
}
