package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds TodaySaleModel: constructor first, then gson and application through the members
 * injector.
 */
public final class TodaySaleModelFactory implements b_2<TodaySaleModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public TodaySaleModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TodaySaleModel get() {
    TodaySaleModel instance = new TodaySaleModel(repositoryManagerProvider.get());
    // Runs after construction, so the TodaySaleModel constructor cannot rely on these fields.
    TodaySaleModelMembersInjector.injectGson(instance, gsonProvider.get());
    TodaySaleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; nothing is read here.
   */
  public static TodaySaleModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new TodaySaleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
