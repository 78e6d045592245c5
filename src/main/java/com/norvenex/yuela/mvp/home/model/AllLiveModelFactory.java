/*
 * Builds AllLiveModel instances for Dagger: the three providers are stored when the factory is
 * created, and each get() constructs a new model with the repository manager, then fills its gson
 * and application fields through AllLiveModelMembersInjector. Construction must come before
 * injection, so those two fields are still unset while the AllLiveModel constructor runs.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllLiveModelFactory implements Factory<AllLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllLiveModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                             Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllLiveModel get() {
    AllLiveModel instance = new AllLiveModel(repositoryManagerProvider.get());
    AllLiveModelMembersInjector.injectGson(instance, gsonProvider.get());
    AllLiveModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same effect as the public constructor; it performs no checks on the providers, so a null one
   * fails only when get() is called.
   */
  public static AllLiveModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AllLiveModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
