package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds TodaySaleFragmentModel: constructor first, then field assignment through the members
 * injector.
 */
public final class TodaySaleFragmentModelFactory implements b_2<TodaySaleFragmentModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public TodaySaleFragmentModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TodaySaleFragmentModel get() {
    TodaySaleFragmentModel instance = new TodaySaleFragmentModel(repositoryManagerProvider.get());
    // Must come after the constructor; until these two lines run, gson and application on the
    // instance are null.
    TodaySaleFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    TodaySaleFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor; it keeps the three fields as given and does not read them.
   */
  public static TodaySaleFragmentModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new TodaySaleFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
