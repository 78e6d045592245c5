package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds SearchModel: constructor with the repository manager, then the two fields.
 */
public final class SearchModelFactory implements b_2<SearchModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public SearchModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    SearchModel instance = new SearchModel(repositoryManagerProvider.get());
    // Injection follows construction, so the constructor sees both fields as null.
    SearchModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; the fields are not read until get().
   */
  public static SearchModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new SearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
