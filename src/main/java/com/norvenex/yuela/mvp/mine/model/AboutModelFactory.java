/*
 * Makes a new AboutModel on every get(): the repository manager is passed to the constructor, and
 * the Gson and Application from the other two providers are then written onto its fields with
 * AboutModelInjector's static setters.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutModelFactory implements Factory<AboutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call draws from all three providers again, so nothing is cached here and two calls give
   * two separate models.
   */
  @Override
  public AboutModel get() {
    AboutModel instance = new AboutModel(repositoryManagerProvider.get());
    AboutModelInjector.injectGson(instance, gsonProvider.get());
    AboutModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the providers are only stored, not called.
   */
  public static AboutModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
