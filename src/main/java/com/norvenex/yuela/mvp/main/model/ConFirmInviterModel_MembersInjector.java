package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the package-private fields of ConFirmInviterModel. It must stay in the same package, or the
 * assignments will not compile.
 */
public final class ConFirmInviterModel_MembersInjector implements dagger.MembersInjector<ConFirmInviterModel> {

    /**
     * Injects the given value into the {@code gson} field of {@code instance}.
     */
    public static void injectGson(ConFirmInviterModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Injects the given value into the {@code application} field of {@code instance}.
     */
    public static void injectApplication(ConFirmInviterModel instance, Application application) {
        instance.application = application;
    }

    /** The fields are set by ConFirmInviterModel_Factory through the static methods above. */
    @Override
    public void injectMembers(ConFirmInviterModel instance) {
    }
}
