// Stand-in for MVPArms' integration.cache.Cache: a small key-value cache (the AppComponent's extras).
package com.jess.arms.integration.cache;

import java.util.Set;

public interface Cache<K, V> {
    int size();

    int getMaxSize();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();
}
