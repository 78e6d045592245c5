/*
 * Creates one RedRecodingPresenter per get() call from the RedRecodingModel2 and RedRecodingView
 * providers. It then fills the presenter's error handler, Application, image loader and app
 * manager by reading the other four providers and calling RedRecodingPresenterMembersInjector's
 * static setters. The factory's only state is these six final providers, fixed at construction, so
 * every presenter it returns is a separate object.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.RedRecodingModel2;
import com.norvenex.yuela.mvp.mine.contract.RedRecodingView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedRecodingPresenterFactory implements Factory<RedRecodingPresenter> {
  private final Provider<RedRecodingModel2> modelProvider;

  private final Provider<RedRecodingView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Providers are not checked or read here; a null one fails with NullPointerException the first
   * time get() uses it.
   */
  public RedRecodingPresenterFactory(
      Provider<RedRecodingModel2> modelProvider,
      Provider<RedRecodingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static RedRecodingPresenterFactory create(
      Provider<RedRecodingModel2> modelProvider,
      Provider<RedRecodingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static shortcut for the constructor with identical arguments.
    return new RedRecodingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public RedRecodingPresenter get() {
    RedRecodingPresenter instance = new RedRecodingPresenter(modelProvider.get(), viewProvider.get());
    // Setter calls must come after construction, so the four injected values are unknown to the
    // presenter's constructor; if a provider throws, the exception leaves get() and the presenter
    // is dropped.
    RedRecodingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RedRecodingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RedRecodingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RedRecodingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
