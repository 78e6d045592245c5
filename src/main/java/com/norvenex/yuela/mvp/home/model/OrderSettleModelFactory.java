package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds OrderSettleModel: constructor with the repository manager, then the two fields.
 */
public final class OrderSettleModelFactory implements b_2<OrderSettleModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public OrderSettleModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderSettleModel get() {
    OrderSettleModel instance = new OrderSettleModel(repositoryManagerProvider.get());
    // Injection follows construction, so the constructor sees gson and application as null.
    OrderSettleModelMembersInjector.injectGson(instance, gsonProvider.get());
    OrderSettleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; the fields are not read until get().
   */
  public static OrderSettleModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new OrderSettleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
