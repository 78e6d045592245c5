/*
 * Assigns TodaySaleModel's package-private gson and application fields; TodaySaleModelFactory
 * calls both right after constructing the model.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class TodaySaleModelMembersInjector {
    public static void injectGson(TodaySaleModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TodaySaleModel instance, Application application) {
        instance.application = application;
    }
}
