/*
 * Creates a new AttentionModel on each get() call. The repository manager goes to the constructor,
 * then Gson and the Application are written into its fields through AttentionModelMembersInjector.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionModelFactory implements Factory<AttentionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttentionModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttentionModel get() {
    // Each call asks every provider again and returns a fresh model, so any sharing between
    // callers comes only from how the providers themselves are scoped.
    AttentionModel instance = new AttentionModel(repositoryManagerProvider.get());
    // This runs after the constructor has returned, so gson and application are still null inside
    // the model's own constructor.
    AttentionModelMembersInjector.injectGson(instance, gsonProvider.get());
    AttentionModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AttentionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttentionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
