package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds ReceiveCouponModel: constructor with the repository manager, then the two fields.
 */
public final class ReceiveCouponModelFactory implements b_2<ReceiveCouponModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public ReceiveCouponModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiveCouponModel get() {
    ReceiveCouponModel instance = new ReceiveCouponModel(repositoryManagerProvider.get());
    // Must follow construction; the constructor sees both fields as null.
    ReceiveCouponModelMembersInjector.injectGson(instance, gsonProvider.get());
    ReceiveCouponModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; the fields are read later, in get().
   */
  public static ReceiveCouponModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new ReceiveCouponModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
