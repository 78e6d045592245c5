/*
 * Creates RegisterPhonePresenter objects. get resolves a RegisterPhoneModel2 and a
 * RegisterPhoneView for the constructor, then resolves four more values and sets them through
 * RegisterPhonePresenterInjector's static setters. The providers are fixed when this factory is
 * built and asked again on every get, so instance reuse depends entirely on them.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.contract.RegisterPhoneModel2;
import com.norvenex.yuela.mvp.main.contract.RegisterPhoneView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link RegisterPhonePresenter} and fills in its injected fields.
 */
public final class RegisterPhonePresenterFactory implements Factory<RegisterPhonePresenter> {
  /**
   * Held unresolved; each is read only during get.
   */
  private final Provider<RegisterPhoneModel2> model;
  private final Provider<RegisterPhoneView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public RegisterPhonePresenterFactory(Provider<RegisterPhoneModel2> model,
      Provider<RegisterPhoneView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public RegisterPhonePresenter get() {
    // Model and view are the only inputs while the constructor runs. The four fields below are
    // assigned afterwards and are unset at that point.
    RegisterPhonePresenter instance = new RegisterPhonePresenter(model.get(), view.get());
    // Uses the static setters, so no injector object exists here. If any provider throws, the
    // exception leaves get and the partly filled presenter is lost.
    RegisterPhonePresenterInjector.injectErrorHandler(instance, errorHandler.get());
    RegisterPhonePresenterInjector.injectApplication(instance, application.get());
    RegisterPhonePresenterInjector.injectImageLoader(instance, imageLoader.get());
    RegisterPhonePresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with the same parameter order; it resolves nothing until
   * get.
   */
  public static RegisterPhonePresenterFactory create(Provider<RegisterPhoneModel2> model,
      Provider<RegisterPhoneView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new RegisterPhonePresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }
}
