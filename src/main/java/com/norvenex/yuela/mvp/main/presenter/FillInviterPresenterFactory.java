/*
 * Creates FillInviterPresenter objects. get resolves a model and a view for the constructor, then
 * resolves an error handler, application, image loader and app manager and passes each to a static
 * setter in FillInviterPresenterInjector. Every get call queries all six providers again, so
 * instance sharing is decided by the providers alone.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.model.FillInviterModel;
import com.norvenex.yuela.mvp.main.contract.FillInviterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link FillInviterPresenter} and fills in its injected fields.
 */
public final class FillInviterPresenterFactory implements Factory<FillInviterPresenter> {
  /**
   * These are providers, not values; nothing is resolved until get.
   */
  private final Provider<FillInviterModel> model;
  private final Provider<FillInviterView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public FillInviterPresenterFactory(Provider<FillInviterModel> model,
      Provider<FillInviterView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public FillInviterPresenter get() {
    // Only model and view exist while the presenter's constructor runs. The four fields assigned
    // next are still unset, so the constructor cannot depend on them.
    FillInviterPresenter instance = new FillInviterPresenter(model.get(), view.get());
    // Each setter is called statically without an injector instance. A throwing provider aborts
    // get, and the partly filled presenter is never returned.
    FillInviterPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    FillInviterPresenterInjector.injectApplication(instance, application.get());
    FillInviterPresenterInjector.injectImageLoader(instance, imageLoader.get());
    FillInviterPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order.
   */
  public static FillInviterPresenterFactory create(Provider<FillInviterModel> model,
      Provider<FillInviterView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new FillInviterPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }
}
