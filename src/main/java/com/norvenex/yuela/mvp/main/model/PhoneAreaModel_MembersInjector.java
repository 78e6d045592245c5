package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets package-private PhoneAreaModel fields. Moving either class to another package breaks this
 * access.
 */
public final class PhoneAreaModel_MembersInjector implements dagger.MembersInjector<PhoneAreaModel> {

    /**
     * Injects the given value into the {@code gson} field of {@code instance}.
     */
    public static void injectGson(PhoneAreaModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Injects the given value into the {@code application} field of {@code instance}.
     */
    public static void injectApplication(PhoneAreaModel instance, Application application) {
        instance.application = application;
    }

    /** The fields are set by PhoneAreaModel_Factory through the static methods above. */
    @Override
    public void injectMembers(PhoneAreaModel instance) {
    }
}
