/*
 * Creates TimePinModel objects for Dagger. get() passes the repository manager to the constructor,
 * then hands the gson and application provider values to TimePinModelMembersInjector, following
 * the same construct-then-inject order as the other model factories in this package.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimePinModelFactory implements Factory<TimePinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TimePinModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TimePinModel get() {
    // Construction precedes injection; code in the TimePinModel constructor therefore cannot rely
    // on gson or application.
    TimePinModel instance = new TimePinModel(repositoryManagerProvider.get());
    TimePinModelMembersInjector.injectGson(instance, gsonProvider.get());
    TimePinModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; null providers are accepted and fail only when get() runs.
   */
  public static TimePinModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TimePinModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
