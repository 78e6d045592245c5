/*
 * Supplies WebModel instances to the dependency graph, resolving three providers on each call and
 * wiring them into a new model. The factory holds only those providers.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds WebModel by constructing it, then filling its gson and application fields.
 */
public final class WebModel_Factory implements Factory<WebModel> {
  /**
   * Kept unresolved, so each get() asks for the manager again, and any sharing follows the
   * provider's scope.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebModel get() {
    // The constructor receives only the manager, so gson and application are still null while it
    // runs.
    WebModel instance = new WebModel(repositoryManagerProvider.get());
    // These fields must remain non-final and visible in this package for the assignments here to
    // compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static shortcut that builds a new factory over the given providers.
   */
  public static WebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
