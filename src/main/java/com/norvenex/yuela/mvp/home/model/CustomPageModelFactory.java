package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds CustomPageModel in two steps: constructor, then field assignment.
 */
public final class CustomPageModelFactory implements b_2<CustomPageModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public CustomPageModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomPageModel get() {
    CustomPageModel instance = new CustomPageModel(repositoryManagerProvider.get());
    // Until these lines run, gson and application on the instance are null.
    CustomPageModelMembersInjector.injectGson(instance, gsonProvider.get());
    CustomPageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; the fields are read later, in get().
   */
  public static CustomPageModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new CustomPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
