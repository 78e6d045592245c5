/*
 * Dagger factory for PhoneLoginModel: get() calls the constructor with the repository manager,
 * then sets gson and application through PhoneLoginModel_MembersInjector, so the returned model is
 * wired in full. The providers are stored when the factory is made and queried again on every
 * get(), and each call creates a new model.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class PhoneLoginModel_Factory implements dagger.internal.Factory<PhoneLoginModel> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public PhoneLoginModel_Factory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PhoneLoginModel get() {
        // The two injected fields are null until the lines below run, so the constructor must not
        // rely on them.
        PhoneLoginModel instance = new PhoneLoginModel(repositoryManagerProvider.get());
        PhoneLoginModel_MembersInjector.injectGson(instance, gsonProvider.get());
        PhoneLoginModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor; no provider is asked for a value here.
     */
    public static PhoneLoginModel_Factory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new PhoneLoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
