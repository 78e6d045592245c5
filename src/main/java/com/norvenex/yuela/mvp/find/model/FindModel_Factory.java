/*
 * Builds FindModel objects for dependency injection. Each get creates a new FindModel, passes the
 * repository manager to its constructor, and then sets gson and application through
 * FindModel_MembersInjector. The providers are stored at construction and only asked for values
 * inside get.
 */
package com.norvenex.yuela.mvp.find.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class FindModel_Factory implements dagger.internal.Factory<FindModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public FindModel_Factory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that only wraps the three providers in a new factory.
   */
  public static FindModel_Factory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new FindModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public FindModel get() {
    // The constructor gets only the repository manager, so gson and application are still null
    // while the constructor runs.
    FindModel instance = new FindModel(repositoryManagerProvider.get());
    FindModel_MembersInjector.injectGson(instance, gsonProvider.get());
    FindModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
