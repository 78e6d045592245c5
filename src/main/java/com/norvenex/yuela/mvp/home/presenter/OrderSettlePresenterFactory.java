/*
 * Builds a fresh OrderSettlePresenter on each get call. The six providers stay unread in final
 * fields until then; get passes the model and view to the constructor and afterwards assigns the
 * error handler, application, image loader and app manager through
 * OrderSettlePresenterMembersInjector. With six reads per call, three get calls mean eighteen
 * provider reads and three separate presenters.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.OrderSettleContract;
import com.norvenex.yuela.mvp.home.contract.OrderSettleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSettlePresenterFactory implements Factory<OrderSettlePresenter> {
  /**
   * Holds the model source, queried once at the start of every get; no result is cached here.
   */
  private final Provider<OrderSettleContract> modelProvider;

  private final Provider<OrderSettleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderSettlePresenterFactory(Provider<OrderSettleContract> modelProvider,
      Provider<OrderSettleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderSettlePresenter get() {
    // The model is obtained before the view, following argument order; an exception from either
    // stops get before construction.
    OrderSettlePresenter instance = new OrderSettlePresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already returned, so it cannot depend on the four values set here; if a
    // provider throws, the partly injected instance is dropped.
    OrderSettlePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderSettlePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderSettlePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderSettlePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OrderSettlePresenterFactory create(
      Provider<OrderSettleContract> modelProvider,
      Provider<OrderSettleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a new factory each time; the providers are not called or checked.
    return new OrderSettlePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
