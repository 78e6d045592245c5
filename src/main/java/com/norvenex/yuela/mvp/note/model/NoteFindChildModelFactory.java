/*
 * Creates a new NoteFindChildModel on each get() call. The repository manager goes to the
 * constructor, then Gson and the Application are written into its fields through
 * NoteFindChildModelMembersInjector.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteFindChildModelFactory implements Factory<NoteFindChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteFindChildModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteFindChildModel get() {
    // Every call asks each provider again and returns a fresh model, so any sharing between
    // callers comes only from how the providers themselves are scoped.
    NoteFindChildModel instance = new NoteFindChildModel(repositoryManagerProvider.get());
    // These fields are set after the constructor returns, so gson and application are still null
    // inside the model's own constructor.
    NoteFindChildModelMembersInjector.injectGson(instance, gsonProvider.get());
    NoteFindChildModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NoteFindChildModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteFindChildModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
