/*
 * Provides HotBrandListModel objects to Dagger. The constructor only stores the three providers;
 * the work happens in get(), which creates the model with the repository manager and then injects
 * gson and application through HotBrandListModelMembersInjector.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotBrandListModelFactory implements Factory<HotBrandListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HotBrandListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotBrandListModel get() {
    // Field injection follows construction, so gson and application are unset while the
    // HotBrandListModel constructor runs and set before get() returns.
    HotBrandListModel instance = new HotBrandListModel(repositoryManagerProvider.get());
    HotBrandListModelMembersInjector.injectGson(instance, gsonProvider.get());
    HotBrandListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a new factory wrapping the same providers; the factory caches no model.
   */
  public static HotBrandListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HotBrandListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
