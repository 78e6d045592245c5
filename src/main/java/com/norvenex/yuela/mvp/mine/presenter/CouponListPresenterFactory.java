/*
 * Creates CouponListPresenter instances for Dagger. Each get() builds a fresh presenter from the
 * model and view providers. It then calls the static setters of CouponListPresenterInjector, which
 * write the error handler, application, image loader and app manager straight into the presenter's
 * fields. The six providers are the only state kept and nothing is cached, so sharing of
 * dependencies between presenters is decided by the providers' own bindings.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.CouponListModel2;
import com.norvenex.yuela.mvp.mine.contract.CouponListView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListPresenterFactory implements dagger.internal.Factory<CouponListPresenter> {
  /**
   * Feeds the CouponListModel2 constructor argument; each get() asks it again rather than reusing
   * an earlier result.
   */
  private final javax.inject.Provider<CouponListModel2> modelProvider;

  private final javax.inject.Provider<CouponListView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  public CouponListPresenterFactory(
      javax.inject.Provider<CouponListModel2> modelProvider,
      javax.inject.Provider<CouponListView> viewProvider,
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
  public CouponListPresenter get() {
    // The model and view are required to create the object, so they enter through the constructor;
    // the other four can only be set once the instance exists.
    CouponListPresenter instance = new CouponListPresenter(modelProvider.get(), viewProvider.get());
    // Each setter assigns one presenter field directly (mErrorHandler here), so none of these four
    // values is in place while the presenter's constructor runs.
    CouponListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CouponListPresenterInjector.injectApplication(instance, applicationProvider.get());
    CouponListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CouponListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same parameter order as the constructor; it stores the providers without calling any of them.
   */
  public static CouponListPresenterFactory create(
      javax.inject.Provider<CouponListModel2> modelProvider,
      javax.inject.Provider<CouponListView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new CouponListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
