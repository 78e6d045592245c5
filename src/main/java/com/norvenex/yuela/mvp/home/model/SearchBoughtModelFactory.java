/*
 * Builds SearchBoughtModel objects for Dagger from three stored providers. get() creates the model
 * with the repository manager and then uses SearchBoughtModelMembersInjector to write gson and
 * application onto that same instance before returning it.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBoughtModelFactory implements Factory<SearchBoughtModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchBoughtModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchBoughtModel get() {
    // Constructed first, so gson and application are unavailable to the SearchBoughtModel
    // constructor and only set afterwards.
    SearchBoughtModel instance = new SearchBoughtModel(repositoryManagerProvider.get());
    SearchBoughtModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchBoughtModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; performs no null checks on the providers.
   */
  public static SearchBoughtModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchBoughtModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
