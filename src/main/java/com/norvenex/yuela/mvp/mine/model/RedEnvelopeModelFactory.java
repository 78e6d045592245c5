/*
 * Makes RedEnvelopeModel objects from three providers: the repository manager is given to the
 * constructor, and the Gson and Application are written onto the new model's fields by
 * RedEnvelopeModelInjector.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RedEnvelopeModelFactory implements Factory<RedEnvelopeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RedEnvelopeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call queries all providers again and returns a separate, fully assigned model.
   */
  @Override
  public RedEnvelopeModel get() {
    RedEnvelopeModel instance = new RedEnvelopeModel(repositoryManagerProvider.get());
    // Runs after construction because it writes into the instance made above.
    RedEnvelopeModelInjector.injectGson(instance, gsonProvider.get());
    RedEnvelopeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the providers are only stored.
   */
  public static RedEnvelopeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RedEnvelopeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
