package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds TimePinModel: constructor with the repository manager, then the two fields.
 */
public final class TimePinModelFactory implements b_2<TimePinModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public TimePinModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TimePinModel get() {
    TimePinModel instance = new TimePinModel(repositoryManagerProvider.get());
    // Must follow construction; until it runs, gson and application on the instance are null.
    TimePinModelMembersInjector.injectGson(instance, gsonProvider.get());
    TimePinModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; the fields are read later, in get().
   */
  public static TimePinModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new TimePinModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
