/*
 * Caches one object per int type: get returns the stored object, or the first time creates one
 * through the New factory and keeps it for later calls.
 */
package com.norvenex.yuela.widget;

import androidx.collection.SparseArrayCompat;

public class Pool<T> {
    public interface New<T> {
        T get();
    }

    private New<T> mNewInstance;

    public T get(int type) {
        T e = mPool.get(type);
        if (e == null) {
            e = mNewInstance.get();
            mPool.put(type, e);
        }
        return e;
    }

    private SparseArrayCompat<T> mPool = new SparseArrayCompat<>();

    public Pool(New<T> newInstance) {
        mNewInstance = newInstance;
    }
}
