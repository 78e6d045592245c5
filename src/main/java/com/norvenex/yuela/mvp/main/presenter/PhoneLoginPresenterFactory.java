/*
 * Creates PhoneLoginPresenter objects. get gives the constructor a PhoneLoginModel2 and the value
 * from the PhoneLoginModule provider, then sets the error handler, application, image loader and
 * app manager via PhoneLoginPresenterInjector's static setters. Every get re-queries all six
 * providers, so repeated calls share instances only if the providers do.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.contract.PhoneLoginModel2;
import com.norvenex.yuela.mvp.main.contract.PhoneLoginModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link PhoneLoginPresenter} and fills in its injected fields.
 */
public final class PhoneLoginPresenterFactory implements Factory<PhoneLoginPresenter> {
  private final Provider<PhoneLoginModel2> model;
  /**
   * Named view but typed PhoneLoginModule; its value becomes the constructor's second argument.
   */
  private final Provider<PhoneLoginModule> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public PhoneLoginPresenterFactory(Provider<PhoneLoginModel2> model,
      Provider<PhoneLoginModule> view, Provider<RxErrorHandler> errorHandler,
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
  public PhoneLoginPresenter get() {
    // The constructor receives only these two values. The four injected fields remain unset until
    // the lines below.
    PhoneLoginPresenter instance = new PhoneLoginPresenter(model.get(), view.get());
    // Static setters are called without creating an injector. A throwing provider propagates out
    // of get, and the presenter is not returned.
    PhoneLoginPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    PhoneLoginPresenterInjector.injectApplication(instance, application.get());
    PhoneLoginPresenterInjector.injectImageLoader(instance, imageLoader.get());
    PhoneLoginPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Mirrors the constructor with the same argument order; nothing is resolved here.
   */
  public static PhoneLoginPresenterFactory create(Provider<PhoneLoginModel2> model,
      Provider<PhoneLoginModule> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new PhoneLoginPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }
}
