package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds WelcomeModel. It injects gson and application even though the model makes no requests.
 */
public final class WelcomeModel_Factory implements b.c.b_2<WelcomeModel> {
    private final c.a.a_2<IRepositoryManager> appManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    public WelcomeModel_Factory(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WelcomeModel get() {
        // A new instance is made on every get(), with no caching in this factory.
        WelcomeModel instance = new WelcomeModel(appManagerProvider.get());
        // Field injection follows construction, so the fields are null during the constructor.
        WelcomeModel_MembersInjector.injectGson(instance, gsonProvider.get());
        WelcomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static WelcomeModel_Factory create(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new WelcomeModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
