/*
 * Creates MainPresenter objects. get passes a MainModel2 and a MainView to the constructor, then
 * fills the error handler, application, image loader and app manager via MainPresenterInjector's
 * static setters. Each get asks all six providers again, so whether instances are shared depends
 * on those providers.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.contract.MainModel2;
import com.norvenex.yuela.mvp.main.contract.MainView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link MainPresenter} and fills in its injected fields.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Providers stay unresolved until get.
   */
  private final Provider<MainModel2> model;
  private final Provider<MainView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public MainPresenterFactory(Provider<MainModel2> model,
      Provider<MainView> view,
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
  public MainPresenter get() {
    // While the constructor runs, only the model and view are available. The four fields assigned
    // below are still unset.
    MainPresenter instance = new MainPresenter(model.get(), view.get());
    // Calls the static setters directly instead of building an injector. A throwing provider ends
    // get with that exception, and the partial presenter is discarded.
    MainPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    MainPresenterInjector.injectApplication(instance, application.get());
    MainPresenterInjector.injectImageLoader(instance, imageLoader.get());
    MainPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Same as the constructor, with identical argument order.
   */
  public static MainPresenterFactory create(Provider<MainModel2> model,
      Provider<MainView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new MainPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }
}
