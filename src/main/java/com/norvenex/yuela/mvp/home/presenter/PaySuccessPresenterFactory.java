/*
 * Supplies PaySuccessPresenter instances: the six providers are stored at creation and read only
 * inside get, which constructs a new presenter from the model and view and then sets the error
 * handler, application, image loader and app manager through PaySuccessPresenterMembersInjector.
 * Since nothing is cached, each get call reads all six providers again and returns a separate
 * presenter.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.PaySuccessContract;
import com.norvenex.yuela.mvp.home.contract.PaySuccessView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessPresenterFactory implements Factory<PaySuccessPresenter> {
  /**
   * Read first in each get call; the other providers are read after it, in field order.
   */
  private final Provider<PaySuccessContract> modelProvider;

  private final Provider<PaySuccessView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PaySuccessPresenterFactory(Provider<PaySuccessContract> modelProvider,
      Provider<PaySuccessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PaySuccessPresenter get() {
    // Arguments are evaluated left to right, so the model is fetched before the view, and a
    // failing provider stops get before a presenter is made.
    PaySuccessPresenter instance = new PaySuccessPresenter(modelProvider.get(), viewProvider.get());
    // Field injection comes after construction, so PaySuccessPresenter's constructor cannot use
    // these values; the instance is returned only when all four succeed.
    PaySuccessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaySuccessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PaySuccessPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PaySuccessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PaySuccessPresenterFactory create(
      Provider<PaySuccessContract> modelProvider,
      Provider<PaySuccessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Builds a factory around the given providers without reading any of them.
    return new PaySuccessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
