/*
 * Creates LoginPresenter objects. get hands the resolved model and view to the constructor, then
 * sets the error handler, application, image loader and app manager through
 * LoginPresenterInjector's static setters. The providers are fixed at construction and asked again
 * on each get, so repeated calls share objects only if the providers do.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.model.LoginModel;
import com.norvenex.yuela.mvp.main.contract.LoginView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link LoginPresenter} and fills in its injected fields.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Kept unresolved; each provider is asked for a value only when get runs.
   */
  private final Provider<LoginModel> model;
  private final Provider<LoginView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public LoginPresenterFactory(Provider<LoginModel> model, Provider<LoginView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public LoginPresenter get() {
    // The constructor sees only model and view. The four fields set below are still unset until
    // these next lines run.
    LoginPresenter instance = new LoginPresenter(model.get(), view.get());
    // Static setters are used, so no LoginPresenterInjector is created. If a provider throws here,
    // the exception propagates and no presenter is returned.
    LoginPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    LoginPresenterInjector.injectApplication(instance, application.get());
    LoginPresenterInjector.injectImageLoader(instance, imageLoader.get());
    LoginPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it resolves nothing itself.
   */
  public static LoginPresenterFactory create(Provider<LoginModel> model,
      Provider<LoginView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new LoginPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }
}
