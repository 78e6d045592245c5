/*
 * Creates PhoneAreaPresenter objects. get passes a PhoneAreaModel2 and the value from the
 * PhoneAreaModule provider to the constructor, then sets four more fields through
 * PhoneAreaPresenterInjector's static setters. All six providers are queried again on each get, so
 * sharing follows from the providers alone.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.contract.PhoneAreaModel2;
import com.norvenex.yuela.mvp.main.contract.PhoneAreaModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link PhoneAreaPresenter} and fills in its injected fields.
 */
public final class PhoneAreaPresenterFactory implements Factory<PhoneAreaPresenter> {
  private final Provider<PhoneAreaModel2> model;
  /**
   * Although named view, this provider yields a PhoneAreaModule, which is passed as the
   * constructor's second argument.
   */
  private final Provider<PhoneAreaModule> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public PhoneAreaPresenterFactory(Provider<PhoneAreaModel2> model,
      Provider<PhoneAreaModule> view, Provider<RxErrorHandler> errorHandler,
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
  public PhoneAreaPresenter get() {
    // Only these two arguments exist during construction. The fields set next are still unset
    // inside the constructor.
    PhoneAreaPresenter instance = new PhoneAreaPresenter(model.get(), view.get());
    // The setters are static, so no injector is instantiated. If a provider throws, get propagates
    // the exception without returning the instance.
    PhoneAreaPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    PhoneAreaPresenterInjector.injectApplication(instance, application.get());
    PhoneAreaPresenterInjector.injectImageLoader(instance, imageLoader.get());
    PhoneAreaPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it resolves no provider.
   */
  public static PhoneAreaPresenterFactory create(Provider<PhoneAreaModel2> model,
      Provider<PhoneAreaModule> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new PhoneAreaPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }
}
