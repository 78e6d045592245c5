/*
 * Produces CouponListModel instances: the constructor receives the repository manager, and
 * CouponListModelInjector's static setters then write the Gson and Application values onto the
 * fields of the new model before get() returns it.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponListModelFactory implements Factory<CouponListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CouponListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A fresh model comes back from every call, as all three providers are read again each time.
   */
  @Override
  public CouponListModel get() {
    CouponListModel instance = new CouponListModel(repositoryManagerProvider.get());
    CouponListModelInjector.injectGson(instance, gsonProvider.get());
    CouponListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it defers every provider call to get().
   */
  public static CouponListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CouponListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
