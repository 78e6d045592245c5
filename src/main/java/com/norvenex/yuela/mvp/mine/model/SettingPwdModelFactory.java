/*
 * Supplies SettingPwdModel instances to the dependency graph, resolving three providers on every
 * call and wiring them into a new model. The factory holds only those providers.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SettingPwdModel by constructing it, then filling its gson and application fields.
 */
public final class SettingPwdModelFactory implements Factory<SettingPwdModel> {
  /**
   * Kept unresolved, so each get() performs a new lookup whose sharing follows the provider's
   * scope.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingPwdModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingPwdModel get() {
    // The constructor gets only the manager, so gson and application are null until the next two
    // lines set them.
    SettingPwdModel instance = new SettingPwdModel(repositoryManagerProvider.get());
    // The fields must stay non-final and visible in this package for these assignments to compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static shortcut that returns a new factory around the same providers.
   */
  public static SettingPwdModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
