/*
 * Supplies ShareModel objects to Dagger: the constructor stores three providers, and get() builds
 * the model from the repository manager before ShareModelMembersInjector sets its gson and
 * application fields.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareModelFactory implements Factory<ShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShareModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShareModel get() {
    // A distinct ShareModel for each call, and its injected fields are null until the next two
    // lines run; the factory keeps no reference to it afterwards.
    ShareModel instance = new ShareModel(repositoryManagerProvider.get());
    ShareModelMembersInjector.injectGson(instance, gsonProvider.get());
    ShareModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor, with no validation of the providers.
   */
  public static ShareModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ShareModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
