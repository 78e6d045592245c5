/*
 * Creates AttentionPresenter objects by passing the provided AttentionModel2 and AttentionView to
 * the constructor, then filling the error handler, application, image loader and app manager
 * through AttentionPresenterInjector. A new presenter is made on every get() call, and every
 * provider is queried again each time. So sharing of those dependencies depends on the providers'
 * scoping, not on this class.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.AttentionModel2;
import com.norvenex.yuela.mvp.note.contract.AttentionView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttentionPresenterFactory implements dagger.internal.Factory<AttentionPresenter> {
  private final javax.inject.Provider<AttentionModel2> modelProvider;

  private final javax.inject.Provider<AttentionView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps references to the providers only; none is called here, so a provider that fails does so
   * only later, inside get().
   */
  public AttentionPresenterFactory(
      javax.inject.Provider<AttentionModel2> modelProvider,
      javax.inject.Provider<AttentionView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttentionPresenter get() {
    // Model and view come in through the constructor, and the other four values are set after it
    // returns. Code in the AttentionPresenter constructor therefore cannot use them yet.
    AttentionPresenter instance = new AttentionPresenter(modelProvider.get(), viewProvider.get());
    AttentionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttentionPresenterInjector.injectApplication(instance, applicationProvider.get());
    AttentionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AttentionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned after all four injector calls, so the caller receives a fully populated presenter.
    return instance;
  }

  /**
   * Equivalent to calling the constructor; nothing is cached between calls.
   */
  public static AttentionPresenterFactory create(
      javax.inject.Provider<AttentionModel2> modelProvider,
      javax.inject.Provider<AttentionView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AttentionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
