/*
 * Dagger factory for RegisterPhoneModel. get() builds the model with the repository manager, then
 * uses RegisterPhoneModel_MembersInjector to fill gson and application, so the model is complete
 * only when get() returns. The three providers are only stored at creation and are asked for
 * values anew on each get(), which always constructs a separate instance.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class RegisterPhoneModel_Factory implements dagger.internal.Factory<RegisterPhoneModel> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public RegisterPhoneModel_Factory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RegisterPhoneModel get() {
        // Between construction and the two injections gson and application are null, so the
        // constructor must not read them.
        RegisterPhoneModel instance = new RegisterPhoneModel(repositoryManagerProvider.get());
        RegisterPhoneModel_MembersInjector.injectGson(instance, gsonProvider.get());
        RegisterPhoneModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor; providers are resolved only in get().
     */
    public static RegisterPhoneModel_Factory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new RegisterPhoneModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
