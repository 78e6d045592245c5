/*
 * Produces RedEnvelopUserModel objects: get() passes the repository manager to the constructor,
 * then sets the gson and application fields through RedEnvelopUserModelInjector using the other
 * two providers, and returns the result.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RedEnvelopUserModelFactory implements Factory<RedEnvelopUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RedEnvelopUserModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is built on every call from freshly read provider values; nothing is cached.
   */
  @Override
  public RedEnvelopUserModel get() {
    RedEnvelopUserModel instance = new RedEnvelopUserModel(repositoryManagerProvider.get());
    // Field assignment depends on the instance above, so it cannot precede construction.
    RedEnvelopUserModelInjector.injectGson(instance, gsonProvider.get());
    RedEnvelopUserModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor and calls none of the providers.
   */
  public static RedEnvelopUserModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RedEnvelopUserModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
