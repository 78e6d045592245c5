/*
 * Dagger factory for LoginModel. get() first calls the constructor with the repository manager,
 * then lets LoginModel_MembersInjector set gson and application, so the model only has all its
 * fields once get() returns. Providers are held as passed and consulted again on each call, and
 * every get() builds a new model.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class LoginModel_Factory implements dagger.internal.Factory<LoginModel> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public LoginModel_Factory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LoginModel get() {
        // The two injected fields are still null here, so LoginModel's constructor must not use
        // them.
        LoginModel instance = new LoginModel(repositoryManagerProvider.get());
        LoginModel_MembersInjector.injectGson(instance, gsonProvider.get());
        LoginModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor; nothing is resolved until get().
     */
    public static LoginModel_Factory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
