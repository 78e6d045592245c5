/*
 * Dagger factory that builds a ConFirmInviterModel in two steps: the constructor receives the
 * repository manager, then the static methods of ConFirmInviterModel_MembersInjector set gson and
 * application. The three providers are only stored when the factory is made and are queried again
 * on each get(), so every call returns a new model.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class ConFirmInviterModel_Factory implements dagger.internal.Factory<ConFirmInviterModel> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public ConFirmInviterModel_Factory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConFirmInviterModel get() {
        // Until the two injection lines below run, gson and application are still null, so the
        // model's constructor must not read them.
        ConFirmInviterModel instance = new ConFirmInviterModel(repositoryManagerProvider.get());
        ConFirmInviterModel_MembersInjector.injectGson(instance, gsonProvider.get());
        ConFirmInviterModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor; no provider is called until get().
     */
    public static ConFirmInviterModel_Factory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new ConFirmInviterModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
