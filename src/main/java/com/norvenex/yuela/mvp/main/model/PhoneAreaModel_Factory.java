/*
 * Dagger factory for PhoneAreaModel. Each get() constructs a new model with the repository
 * manager, then calls PhoneAreaModel_MembersInjector to assign gson and application, so the fields
 * are only present once get() has finished. The providers are held as given and are queried afresh
 * on every call rather than once at creation.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class PhoneAreaModel_Factory implements dagger.internal.Factory<PhoneAreaModel> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public PhoneAreaModel_Factory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PhoneAreaModel get() {
        // gson and application remain null until the two injection calls below, so the constructor
        // must not touch them.
        PhoneAreaModel instance = new PhoneAreaModel(repositoryManagerProvider.get());
        PhoneAreaModel_MembersInjector.injectGson(instance, gsonProvider.get());
        PhoneAreaModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor; it only stores the providers.
     */
    public static PhoneAreaModel_Factory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new PhoneAreaModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
