/*
 * Creates ConFirmInviterPresenter objects for the dependency graph. get pulls a model and a view
 * from their providers for the constructor, then pulls four more values and hands them to the
 * static setters of ConfirmInviterPresenterInjector. The six providers are fixed at construction
 * and asked again on every get call, so whether two calls share instances depends only on what
 * those providers return.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.model.ConFirmInviterModel;
import com.norvenex.yuela.mvp.main.contract.ConFirmInviterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link ConFirmInviterPresenter} and fills in its injected fields.
 */
public final class ConfirmInviterPresenterFactory implements Factory<ConFirmInviterPresenter> {
  /**
   * The providers are held here but not resolved; each one is read only inside get.
   */
  private final Provider<ConFirmInviterModel> model;
  private final Provider<ConFirmInviterView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public ConfirmInviterPresenterFactory(Provider<ConFirmInviterModel> model,
      Provider<ConFirmInviterView> view,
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
  public ConFirmInviterPresenter get() {
    // Model and view go in through the constructor. The presenter's constructor can use them, but
    // not the four fields set below, which are still unset while it runs.
    ConFirmInviterPresenter instance = new ConFirmInviterPresenter(model.get(), view.get());
    // The static setters are called directly, so no injector object is built. If any provider
    // throws, the half-filled instance is dropped and the exception propagates to the caller.
    ConfirmInviterPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    ConfirmInviterPresenterInjector.injectApplication(instance, application.get());
    ConfirmInviterPresenterInjector.injectImageLoader(instance, imageLoader.get());
    ConfirmInviterPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Static form of the constructor with the same argument order; nothing is resolved until get
   * runs.
   */
  public static ConfirmInviterPresenterFactory create(Provider<ConFirmInviterModel> model,
      Provider<ConFirmInviterView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new ConfirmInviterPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }
}
