/*
 * Provides ReceiveCouponModel objects to Dagger. Every get() reads the repository manager provider
 * for the constructor and then the gson and application providers, whose values
 * ReceiveCouponModelMembersInjector assigns to the new model.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveCouponModelFactory implements Factory<ReceiveCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReceiveCouponModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiveCouponModel get() {
    // The two injector calls come after construction, so the ReceiveCouponModel constructor sees
    // gson and application still null.
    ReceiveCouponModel instance = new ReceiveCouponModel(repositoryManagerProvider.get());
    ReceiveCouponModelMembersInjector.injectGson(instance, gsonProvider.get());
    ReceiveCouponModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a new factory around the same providers, equivalent to calling the constructor; no
   * provider is validated here.
   */
  public static ReceiveCouponModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReceiveCouponModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
