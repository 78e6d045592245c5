package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds GoodsDetailModel: constructor with the repository manager, then the two fields.
 */
public final class GoodsDetailModelFactory implements b_2<GoodsDetailModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public GoodsDetailModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsDetailModel get() {
    GoodsDetailModel instance = new GoodsDetailModel(repositoryManagerProvider.get());
    // Injection follows construction, so the constructor sees gson and application as null.
    GoodsDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    GoodsDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; the fields are not read until get().
   */
  public static GoodsDetailModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new GoodsDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
