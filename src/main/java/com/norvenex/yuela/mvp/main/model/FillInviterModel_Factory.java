package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds FillInviterModel. The constructor runs first, then the gson and application fields are
 * filled in.
 */
public final class FillInviterModel_Factory implements b.c.b_2<FillInviterModel> {
    private final c.a.a_2<IRepositoryManager> appManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    public FillInviterModel_Factory(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FillInviterModel get() {
        // A new instance is made on every get(), with no caching here.
        FillInviterModel instance = new FillInviterModel(appManagerProvider.get());
        // The injected fields are null until these calls run.
        FillInviterModel_MembersInjector.injectGson(instance, gsonProvider.get());
        FillInviterModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static FillInviterModel_Factory create(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new FillInviterModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
