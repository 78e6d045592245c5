/*
 * Makes OrderManagerPresenter objects. get() passes an OrderManagerDataSource and an
 * OrderManagerModule from their providers to the constructor. It then takes the error handler,
 * Application, image loader and app manager from four more providers and lets
 * OrderManagerPresenterMembersInjector assign them. No instance is retained, so each get() gives a
 * separate presenter and calls every provider once.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.OrderManagerDataSource;
import com.norvenex.yuela.mvp.mine.contract.OrderManagerModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderManagerPresenterFactory implements Factory<OrderManagerPresenter> {
  private final Provider<OrderManagerDataSource> modelProvider;

  private final Provider<OrderManagerModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderManagerPresenterFactory(
      Provider<OrderManagerDataSource> modelProvider,
      Provider<OrderManagerModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only keeps references; the providers are first used when get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static OrderManagerPresenterFactory create(
      Provider<OrderManagerDataSource> modelProvider,
      Provider<OrderManagerModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static creation path equal to calling the constructor.
    return new OrderManagerPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public OrderManagerPresenter get() {
    // Constructing before injecting means the presenter's constructor cannot use errorHandler,
    // application, imageLoader or appManager, since none of them is assigned until the calls
    // below.
    OrderManagerPresenter instance =
        new OrderManagerPresenter(modelProvider.get(), viewProvider.get());
    OrderManagerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderManagerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The value from imageLoaderProvider is stored as imageLoader.
    OrderManagerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderManagerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned once all four assignments have run, in the order error handler, application, image
    // loader, app manager.
    return instance;
  }
}
