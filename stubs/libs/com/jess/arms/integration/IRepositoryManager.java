// Stand-in for MVPArms' IRepositoryManager: where models get their Retrofit services.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    Context getContext();
}
