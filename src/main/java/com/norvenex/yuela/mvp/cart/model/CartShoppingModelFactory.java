/*
 * Builds CartShoppingModel instances for Dagger. get() calls the constructor with the repository
 * manager, then sets gson and application through the static methods of
 * CartShoppingModelMembersInjector. Each get() call makes a new model and pulls a new value from
 * each of the three providers.
 */
package com.norvenex.yuela.mvp.cart.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartShoppingModelFactory implements Factory<CartShoppingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CartShoppingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CartShoppingModel get() {
    // The constructor takes only the repository manager, so gson and application stay null until
    // the two inject calls below have run.
    CartShoppingModel instance = new CartShoppingModel(repositoryManagerProvider.get());
    CartShoppingModelMembersInjector.injectGson(instance, gsonProvider.get());
    CartShoppingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() is called.
   */
  public static CartShoppingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CartShoppingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
