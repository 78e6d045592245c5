package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.arch.mine.contract.CouponListModel2;
import com.norvenex.yuela.arch.mine.contract.CouponListView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CouponListPresenter from six providers, one per constructor argument and injected
 * field.
 */
public final class CouponListPresenterFactory implements b.c.b_2<CouponListPresenter> {
  private final c.a.a_2<CouponListModel2> modelProvider;

  private final c.a.a_2<CouponListView> viewProvider;

  private final c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final c.a.a_2<AppManager> appManagerProvider;

  public CouponListPresenterFactory(
      c.a.a_2<CouponListModel2> modelProvider,
      c.a.a_2<CouponListView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CouponListPresenter get() {
    // Model and view go through the constructor, because the base presenter needs them before any
    // field is set.
    CouponListPresenter instance = new CouponListPresenter(modelProvider.get(), viewProvider.get());
    // Fields are injected right after construction, so they are null while the constructor runs.
    CouponListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CouponListPresenterInjector.injectApplication(instance, applicationProvider.get());
    CouponListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Each call to get makes a new presenter and fetches every dependency again from its provider.
    CouponListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point that only forwards the providers to the constructor.
   */
  public static CouponListPresenterFactory create(
      c.a.a_2<CouponListModel2> modelProvider,
      c.a.a_2<CouponListView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<AppManager> appManagerProvider) {
    return new CouponListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
