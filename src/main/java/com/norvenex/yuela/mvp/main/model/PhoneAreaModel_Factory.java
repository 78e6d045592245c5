package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds PhoneAreaModel through constructor injection of the repository manager, then field
 * injection of gson and application.
 */
public final class PhoneAreaModel_Factory implements b.c.b_2<PhoneAreaModel> {
    private final c.a.a_2<IRepositoryManager> appManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    public PhoneAreaModel_Factory(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PhoneAreaModel get() {
        // A new instance is made on each get(). Providers are also queried on every call.
        PhoneAreaModel instance = new PhoneAreaModel(appManagerProvider.get());
        // Injection happens after construction, so the constructor cannot use these fields.
        PhoneAreaModel_MembersInjector.injectGson(instance, gsonProvider.get());
        PhoneAreaModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static PhoneAreaModel_Factory create(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new PhoneAreaModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
