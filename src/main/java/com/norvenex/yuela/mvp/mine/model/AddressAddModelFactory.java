/*
 * Builds AddressAddModel objects: get() constructs one from the repository manager, then passes
 * the new model together with the provided Gson and Application to the two static methods of
 * AddressAddModelMembersInjector, and returns it.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressAddModelFactory implements Factory<AddressAddModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AddressAddModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * No instance is held between calls; each get() asks the three providers again and yields a
     * separate model.
     */
    @Override
    public AddressAddModel get() {
        AddressAddModel instance = new AddressAddModel(repositoryManagerProvider.get());
        // These calls need the object made just above, so they cannot move before the constructor.
        AddressAddModelMembersInjector.injectGson(instance, gsonProvider.get());
        AddressAddModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; none is called here.
     */
    public static AddressAddModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AddressAddModelFactory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
