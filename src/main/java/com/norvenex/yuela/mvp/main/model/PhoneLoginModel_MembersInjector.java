package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns PhoneLoginModel's package-private fields, so it needs the same package.
 */
public final class PhoneLoginModel_MembersInjector implements dagger.MembersInjector<PhoneLoginModel> {

    /**
     * Injects the given value into the {@code gson} field of {@code instance}.
     */
    public static void injectGson(PhoneLoginModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Injects the given value into the {@code application} field of {@code instance}.
     */
    public static void injectApplication(PhoneLoginModel instance, Application application) {
        instance.application = application;
    }

    /** The fields are set by PhoneLoginModel_Factory through the static methods above. */
    @Override
    public void injectMembers(PhoneLoginModel instance) {
    }
}
