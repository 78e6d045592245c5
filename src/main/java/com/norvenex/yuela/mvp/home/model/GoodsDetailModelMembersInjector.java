/*
 * Sets a GoodsDetailModel's gson and application fields by direct assignment;
 * GoodsDetailModelFactory calls both once the model is constructed.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class GoodsDetailModelMembersInjector {
  public static void injectGson(GoodsDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GoodsDetailModel instance, Application application) {
    instance.application = application;
  }
}
