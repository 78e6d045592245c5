/*
 * Turns three providers into CouponModel objects: each get() constructs a model with the
 * repository manager and then fills its gson and application fields through CouponModelInjector
 * before returning it.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponModelFactory implements Factory<CouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CouponModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is kept between calls, so each one yields its own model built from fresh provider
   * values.
   */
  @Override
  public CouponModel get() {
    CouponModel instance = new CouponModel(repositoryManagerProvider.get());
    // Field assignment follows construction because the setters need an existing instance.
    CouponModelInjector.injectGson(instance, gsonProvider.get());
    CouponModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor; the providers are kept, not invoked.
   */
  public static CouponModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CouponModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
