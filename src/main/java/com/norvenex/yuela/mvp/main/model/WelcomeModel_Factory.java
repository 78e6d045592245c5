/*
 * Dagger factory for WelcomeModel: get() constructs the model with the repository manager and then
 * assigns gson and application through WelcomeModel_MembersInjector, in that order. The providers
 * are kept as passed and queried again each time get() runs, so every call hands back a new
 * WelcomeModel.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class WelcomeModel_Factory implements dagger.internal.Factory<WelcomeModel> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public WelcomeModel_Factory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WelcomeModel get() {
        // gson and application stay null until the two calls below, so the constructor must not
        // depend on them.
        WelcomeModel instance = new WelcomeModel(repositoryManagerProvider.get());
        WelcomeModel_MembersInjector.injectGson(instance, gsonProvider.get());
        WelcomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor; nothing is fetched from the providers yet.
     */
    public static WelcomeModel_Factory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new WelcomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
