package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import b.c.b_2;

import c.a.a_2;

/**
 * Builds ShareModel: constructor first, then field assignment.
 */
public final class ShareModelFactory implements b_2<ShareModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public ShareModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShareModel get() {
    ShareModel instance = new ShareModel(repositoryManagerProvider.get());
    // The ShareModel constructor runs before these lines and sees both fields as null.
    ShareModelMembersInjector.injectGson(instance, gsonProvider.get());
    ShareModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; nothing is read here.
   */
  public static ShareModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new ShareModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
