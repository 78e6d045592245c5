package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes RegisterPhoneModel's package-private fields directly, so it must remain in that package.
 */
public final class RegisterPhoneModel_MembersInjector implements dagger.MembersInjector<RegisterPhoneModel> {

    /**
     * Injects the given value into the {@code gson} field of {@code instance}.
     */
    public static void injectGson(RegisterPhoneModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Injects the given value into the {@code application} field of {@code instance}.
     */
    public static void injectApplication(RegisterPhoneModel instance, Application application) {
        instance.application = application;
    }

    /** The fields are set by RegisterPhoneModel_Factory through the static methods above. */
    @Override
    public void injectMembers(RegisterPhoneModel instance) {
    }
}
