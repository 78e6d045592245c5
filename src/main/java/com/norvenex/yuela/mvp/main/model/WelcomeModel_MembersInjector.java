package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns WelcomeModel's package-private fields, so it must stay in the same package.
 */
public final class WelcomeModel_MembersInjector implements dagger.MembersInjector<WelcomeModel> {

    /**
     * Injects the given value into the {@code gson} field of {@code instance}.
     */
    public static void injectGson(WelcomeModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Injects the given value into the {@code application} field of {@code instance}.
     */
    public static void injectApplication(WelcomeModel instance, Application application) {
        instance.application = application;
    }

    /** The fields are set by WelcomeModel_Factory through the static methods above. */
    @Override
    public void injectMembers(WelcomeModel instance) {
    }
}
