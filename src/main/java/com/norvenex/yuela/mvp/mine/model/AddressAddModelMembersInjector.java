/*
 * Assigns AddressAddModel's gson and application fields through two static setters that the
 * factory calls after the object is built.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Field setters of AddressAddModel, called by AddressAddModelFactory after construction.
 */
public final class AddressAddModelMembersInjector implements MembersInjector<AddressAddModel> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(AddressAddModel instance) {
    }

    /**
     * Writes the field directly, so the field must be visible to this package, and no null check
     * is made.
     */
    public static void injectGson(AddressAddModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites any value already set, and like the other setter it is meant to run after
     * construction.
     */
    public static void injectApplication(AddressAddModel instance, Application application) {
        instance.application = application;
    }
}
