/*
 * Supplies GoodsDetailModel objects to Dagger from three providers held in final fields. Each
 * get() builds a new model around the repository manager and then hands gson and application to
 * GoodsDetailModelMembersInjector, which writes them onto that instance.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailModelFactory implements Factory<GoodsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoodsDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsDetailModel get() {
    // Construction has to happen before the two injector calls, so the GoodsDetailModel
    // constructor cannot rely on gson or application.
    GoodsDetailModel instance = new GoodsDetailModel(repositoryManagerProvider.get());
    GoodsDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    GoodsDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * No validation: a null provider passes through and fails only on get().
   */
  public static GoodsDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GoodsDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
