/*
 * Creates PaySuccessModel objects for Dagger. get() runs the constructor with the repository
 * manager, then sets gson and application through PaySuccessModelMembersInjector, in that order,
 * and returns the filled model.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySuccessModelFactory implements Factory<PaySuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaySuccessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaySuccessModel get() {
    // A new PaySuccessModel per call; the factory itself holds no instance, so any sharing comes
    // from the providers or the caller.
    PaySuccessModel instance = new PaySuccessModel(repositoryManagerProvider.get());
    PaySuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    PaySuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without checking them; a null provider fails later inside get().
   */
  public static PaySuccessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PaySuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
