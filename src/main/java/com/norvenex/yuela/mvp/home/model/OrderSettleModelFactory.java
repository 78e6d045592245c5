/*
 * Supplies OrderSettleModel objects to Dagger. It keeps the three providers and, on each get(),
 * creates the model from the repository manager before OrderSettleModelMembersInjector writes the
 * gson and application fields onto it.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSettleModelFactory implements Factory<OrderSettleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderSettleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderSettleModel get() {
    // Only the repository manager reaches the constructor; the other two dependencies arrive
    // afterwards, so they are null during construction.
    OrderSettleModel instance = new OrderSettleModel(repositoryManagerProvider.get());
    OrderSettleModelMembersInjector.injectGson(instance, gsonProvider.get());
    OrderSettleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static method equivalent to the public constructor; it checks nothing.
   */
  public static OrderSettleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderSettleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
