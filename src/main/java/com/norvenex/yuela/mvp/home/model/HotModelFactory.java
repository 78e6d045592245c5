/*
 * Builds HotModel objects for Dagger: get() constructs the model around the repository manager,
 * then calls HotModelMembersInjector to set the gson and application fields from their providers.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotModelFactory implements Factory<HotModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HotModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotModel get() {
    // Each call yields a distinct HotModel, and each call queries all three providers again.
    HotModel instance = new HotModel(repositoryManagerProvider.get());
    HotModelMembersInjector.injectGson(instance, gsonProvider.get());
    HotModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; a null provider is only noticed when get() dereferences it.
   */
  public static HotModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HotModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
