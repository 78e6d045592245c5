/*
 * Creates SearchModel objects for Dagger. Each get() builds a new model around the repository
 * manager and immediately injects the gson and application values through
 * SearchModelMembersInjector.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    // All three providers are queried on every call; gson and application are still null while the
    // SearchModel constructor runs.
    SearchModel instance = new SearchModel(repositoryManagerProvider.get());
    SearchModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; a null provider is only noticed when get() calls it.
   */
  public static SearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
