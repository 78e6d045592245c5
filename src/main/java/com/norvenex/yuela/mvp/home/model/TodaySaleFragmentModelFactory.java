/*
 * Provides TodaySaleFragmentModel objects to Dagger. get() constructs the model with the
 * repository manager and then has TodaySaleFragmentModelMembersInjector assign the gson and
 * application values, so the returned model has both fields set.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodaySaleFragmentModelFactory implements Factory<TodaySaleFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TodaySaleFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TodaySaleFragmentModel get() {
    // A new model is made on every call; its two fields stay null during construction because
    // injection runs afterwards.
    TodaySaleFragmentModel instance = new TodaySaleFragmentModel(repositoryManagerProvider.get());
    TodaySaleFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    TodaySaleFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers are stored unchecked.
   */
  public static TodaySaleFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TodaySaleFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
