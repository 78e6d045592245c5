/*
 * Builds PruchasingModel instances: the constructor takes the repository manager, and
 * PruchasingModelInjector's static setters then assign the Gson and Application values to the
 * model before get() hands it back.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PruchasingModelFactory implements Factory<PruchasingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PruchasingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads the three providers again and builds another model, so this factory holds no
   * instance.
   */
  @Override
  public PruchasingModel get() {
    PruchasingModel instance = new PruchasingModel(repositoryManagerProvider.get());
    // Placed after construction since it needs the instance to write to.
    PruchasingModelInjector.injectGson(instance, gsonProvider.get());
    PruchasingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; providers are stored, not invoked.
   */
  public static PruchasingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PruchasingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
