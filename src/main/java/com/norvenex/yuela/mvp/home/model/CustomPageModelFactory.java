/*
 * Produces CustomPageModel objects for Dagger. The stored providers are queried on every get():
 * the repository manager goes to the constructor, then gson and application are set on the new
 * object through CustomPageModelMembersInjector.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomPageModelFactory implements Factory<CustomPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomPageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomPageModel get() {
    // A fresh model per call; because field injection follows, gson and application stay null
    // inside the CustomPageModel constructor.
    CustomPageModel instance = new CustomPageModel(repositoryManagerProvider.get());
    CustomPageModelMembersInjector.injectGson(instance, gsonProvider.get());
    CustomPageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor; null providers are not rejected here and only surface
   * when get() runs.
   */
  public static CustomPageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CustomPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
