package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds RegisterPhoneModel. The constructor takes the repository manager, then the gson and
 * application fields are injected.
 */
public final class RegisterPhoneModel_Factory implements b.c.b_2<RegisterPhoneModel> {
    private final c.a.a_2<IRepositoryManager> appManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    public RegisterPhoneModel_Factory(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RegisterPhoneModel get() {
        // Each get() returns a distinct instance, because the providers are read on every call.
        RegisterPhoneModel instance = new RegisterPhoneModel(appManagerProvider.get());
        // The constructor runs before these assignments, so the fields are unset inside it.
        RegisterPhoneModel_MembersInjector.injectGson(instance, gsonProvider.get());
        RegisterPhoneModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static RegisterPhoneModel_Factory create(c.a.a_2<IRepositoryManager> appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new RegisterPhoneModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
