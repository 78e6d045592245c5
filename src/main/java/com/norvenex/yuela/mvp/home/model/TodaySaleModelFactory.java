/*
 * Builds TodaySaleModel objects for Dagger: each get() calls the constructor with the repository
 * manager, then TodaySaleModelMembersInjector writes the gson and application fields from their
 * providers before the model is returned.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodaySaleModelFactory implements Factory<TodaySaleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TodaySaleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TodaySaleModel get() {
    // New instance per call; its gson and application fields are null until the next two lines
    // run.
    TodaySaleModel instance = new TodaySaleModel(repositoryManagerProvider.get());
    TodaySaleModelMembersInjector.injectGson(instance, gsonProvider.get());
    TodaySaleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with no checks; a null provider fails inside get().
   */
  public static TodaySaleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TodaySaleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
