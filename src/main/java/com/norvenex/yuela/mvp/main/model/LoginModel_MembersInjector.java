package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes package-private LoginModel fields, so it must share that class's package.
 */
public final class LoginModel_MembersInjector implements dagger.MembersInjector<LoginModel> {

    /**
     * Injects the given value into the {@code gson} field of {@code instance}.
     */
    public static void injectGson(LoginModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Injects the given value into the {@code application} field of {@code instance}.
     */
    public static void injectApplication(LoginModel instance, Application application) {
        instance.application = application;
    }

    /** The fields are set by LoginModel_Factory through the static methods above. */
    @Override
    public void injectMembers(LoginModel instance) {
    }
}
