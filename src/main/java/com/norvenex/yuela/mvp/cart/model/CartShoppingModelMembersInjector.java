/*
 * Fills the gson and application fields of a CartShoppingModel that already exists. injectMembers
 * pulls one value from each provider; the static inject methods let CartShoppingModelFactory set
 * the same fields directly without building an injector.
 */
package com.norvenex.yuela.mvp.cart.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CartShoppingModelMembersInjector implements MembersInjector<CartShoppingModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CartShoppingModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(CartShoppingModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the same package as
   * CartShoppingModel.
   */
  public static void injectGson(CartShoppingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CartShoppingModel instance, Application application) {
    instance.application = application;
  }
}
