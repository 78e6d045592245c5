/*
 * Writes AllLiveModel's gson and application fields directly; AllLiveModelFactory calls both
 * methods right after constructing the model.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class AllLiveModelMembersInjector {

    public static void injectGson(AllLiveModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AllLiveModel instance, Application application) {
        instance.application = application;
    }
}
