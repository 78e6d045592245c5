package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds MainModel. The constructor runs first, then the gson and application fields are set.
 */
public final class MainModel_Factory implements b.c.b_2<MainModel> {
    private final c.a.a_2<IRepositoryManager> appManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    public MainModel_Factory(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MainModel get() {
        // Every get() creates a separate instance.
        MainModel instance = new MainModel(appManagerProvider.get());
        // These fields are null until injected here, after the constructor returns.
        MainModel_MembersInjector.injectGson(instance, gsonProvider.get());
        MainModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MainModel_Factory create(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new MainModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
