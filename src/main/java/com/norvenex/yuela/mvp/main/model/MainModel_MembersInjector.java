package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes package-private MainModel fields directly, so both classes must stay in one package.
 */
public final class MainModel_MembersInjector implements dagger.MembersInjector<MainModel> {

    /**
     * Injects the given value into the {@code gson} field of {@code instance}.
     */
    public static void injectGson(MainModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Injects the given value into the {@code application} field of {@code instance}.
     */
    public static void injectApplication(MainModel instance, Application application) {
        instance.application = application;
    }

    /** The fields are set by MainModel_Factory through the static methods above. */
    @Override
    public void injectMembers(MainModel instance) {
    }
}
