/*
 * Creates PruchasingPresenter objects for Dagger. The presenter's model is a PruchasingDataSource,
 * and its view is a PruchasingView; both come from providers and are passed to the constructor.
 * Each get() call then sets the error handler, application, image loader and app manager fields
 * through the static setters of PruchasingPresenterInjector. Only the six providers are kept, and
 * no presenter is cached between calls.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.PruchasingDataSource;
import com.norvenex.yuela.mvp.mine.contract.PruchasingView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PruchasingPresenterFactory implements dagger.internal.Factory<PruchasingPresenter> {
  /**
   * Provides the PruchasingDataSource that becomes the presenter's model, the first constructor
   * argument.
   */
  private final javax.inject.Provider<PruchasingDataSource> modelProvider;

  private final javax.inject.Provider<PruchasingView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  public PruchasingPresenterFactory(
      javax.inject.Provider<PruchasingDataSource> modelProvider,
      javax.inject.Provider<PruchasingView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PruchasingPresenter get() {
    // Model and view are needed to create the instance, so they are supplied first; the remaining
    // dependencies can be written only into an existing object.
    PruchasingPresenter instance = new PruchasingPresenter(modelProvider.get(), viewProvider.get());
    // These setters assign fields directly, so none of the four values is available while the
    // PruchasingPresenter constructor runs.
    PruchasingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PruchasingPresenterInjector.injectApplication(instance, applicationProvider.get());
    PruchasingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PruchasingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor's parameter order and only stores the providers; their get() is
   * deferred until a presenter is requested.
   */
  public static PruchasingPresenterFactory create(
      javax.inject.Provider<PruchasingDataSource> modelProvider,
      javax.inject.Provider<PruchasingView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new PruchasingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
