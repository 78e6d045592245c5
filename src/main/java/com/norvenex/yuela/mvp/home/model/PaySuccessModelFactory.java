package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds PaySuccessModel: constructor first, then field assignment.
 */
public final class PaySuccessModelFactory implements b_2<PaySuccessModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public PaySuccessModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaySuccessModel get() {
    PaySuccessModel instance = new PaySuccessModel(repositoryManagerProvider.get());
    // Until these lines run, gson and application on the instance are null.
    PaySuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    PaySuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; nothing is read here.
   */
  public static PaySuccessModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new PaySuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
