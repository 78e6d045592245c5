package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds SearchBoughtModel: constructor first, then field assignment.
 */
public final class SearchBoughtModelFactory implements b_2<SearchBoughtModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public SearchBoughtModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchBoughtModel get() {
    SearchBoughtModel instance = new SearchBoughtModel(repositoryManagerProvider.get());
    // Until these lines run, gson and application on the instance are null.
    SearchBoughtModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchBoughtModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; nothing is read here.
   */
  public static SearchBoughtModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new SearchBoughtModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
