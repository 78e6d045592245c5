package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds AllLiveModel: constructor with the repository manager first, then the two fields through
 * the members injector.
 */
public final class AllLiveModelFactory implements b_2<AllLiveModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public AllLiveModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider,
                             a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllLiveModel get() {
    AllLiveModel instance = new AllLiveModel(repositoryManagerProvider.get());
    // Fields are set only after construction, so the AllLiveModel constructor sees them as null.
    AllLiveModelMembersInjector.injectGson(instance, gsonProvider.get());
    AllLiveModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; the fields are not read until get().
   */
  public static AllLiveModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new AllLiveModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
