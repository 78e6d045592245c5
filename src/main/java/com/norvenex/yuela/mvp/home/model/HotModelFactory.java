package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds HotModel: constructor first, then field assignment.
 */
public final class HotModelFactory implements b_2<HotModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public HotModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotModel get() {
    HotModel instance = new HotModel(repositoryManagerProvider.get());
    // The HotModel constructor runs first and sees both fields as null.
    HotModelMembersInjector.injectGson(instance, gsonProvider.get());
    HotModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; nothing is read here.
   */
  public static HotModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new HotModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
