/*
 * Builds SuccessPresenter objects for Dagger on each get() call. It constructs the presenter from
 * a SuccessModel2 and a SuccessView taken from providers. It then hands the error handler,
 * application, image loader and app manager to SuccessPresenter_MembersInjector in that order. The
 * factory's only state is the six providers it stores; it caches no presenter, so every call
 * yields a new one.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SuccessModel2;
import com.norvenex.yuela.mvp.mine.contract.SuccessView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuccessPresenterFactory implements dagger.internal.Factory<SuccessPresenter> {
  /**
   * Supplies the model given to the SuccessPresenter constructor; viewProvider below supplies the
   * view.
   */
  private final javax.inject.Provider<SuccessModel2> modelProvider;

  private final javax.inject.Provider<SuccessView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  public SuccessPresenterFactory(
      javax.inject.Provider<SuccessModel2> modelProvider,
      javax.inject.Provider<SuccessView> viewProvider,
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
  public SuccessPresenter get() {
    // The model and view are constructor arguments, so they must be obtained before anything else;
    // the member calls below need the finished instance.
    SuccessPresenter instance = new SuccessPresenter(modelProvider.get(), viewProvider.get());
    // These four values reach the presenter only after its constructor has returned.
    SuccessPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SuccessPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SuccessPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SuccessPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Creates the factory with the providers in constructor order; no provider is consulted until
   * get() runs.
   */
  public static SuccessPresenterFactory create(
      javax.inject.Provider<SuccessModel2> modelProvider,
      javax.inject.Provider<SuccessView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new SuccessPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
