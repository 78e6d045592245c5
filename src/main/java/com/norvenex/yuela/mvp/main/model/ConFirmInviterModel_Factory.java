package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds ConFirmInviterModel. The repository manager goes into the constructor, then gson and
 * application are set through the members injector.
 */
public final class ConFirmInviterModel_Factory implements b.c.b_2<ConFirmInviterModel> {
    private final c.a.a_2<IRepositoryManager> appManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    public ConFirmInviterModel_Factory(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConFirmInviterModel get() {
        // Providers are queried on every get(), so each call builds a new instance.
        ConFirmInviterModel instance = new ConFirmInviterModel(appManagerProvider.get());
        // Fields are assigned after construction, so they are still null inside the constructor.
        ConFirmInviterModel_MembersInjector.injectGson(instance, gsonProvider.get());
        ConFirmInviterModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ConFirmInviterModel_Factory create(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new ConFirmInviterModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
