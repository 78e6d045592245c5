package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns FillInviterModel fields directly. This relies on their package-private access, so it
 * must stay in the same package.
 */
public final class FillInviterModel_MembersInjector implements dagger.MembersInjector<FillInviterModel> {

    /**
     * Injects the given value into the {@code gson} field of {@code instance}.
     */
    public static void injectGson(FillInviterModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Injects the given value into the {@code application} field of {@code instance}.
     */
    public static void injectApplication(FillInviterModel instance, Application application) {
        instance.application = application;
    }

    /** The fields are set by FillInviterModel_Factory through the static methods above. */
    @Override
    public void injectMembers(FillInviterModel instance) {
    }
}
