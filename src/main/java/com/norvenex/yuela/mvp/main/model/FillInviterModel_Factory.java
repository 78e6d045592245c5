/*
 * Dagger factory for FillInviterModel: get() constructs the model with the repository manager and
 * then, through FillInviterModel_MembersInjector, assigns gson and application, so the model is
 * fully wired only when get() returns. The providers are kept as given and asked for values afresh
 * on every get(), which produces a new model each time.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class FillInviterModel_Factory implements dagger.internal.Factory<FillInviterModel> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public FillInviterModel_Factory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FillInviterModel get() {
        // gson and application are null at this point and stay so until the next two lines, so the
        // constructor must not depend on them.
        FillInviterModel instance = new FillInviterModel(repositoryManagerProvider.get());
        FillInviterModel_MembersInjector.injectGson(instance, gsonProvider.get());
        FillInviterModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor; the providers are only stored here.
     */
    public static FillInviterModel_Factory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new FillInviterModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
