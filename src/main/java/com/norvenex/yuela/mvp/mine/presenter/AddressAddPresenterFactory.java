/*
 * Constructs a fresh AddressAddPresenter each time get() is called, passing the current results of
 * the AddressAddModel2 and AddressAddModule providers to its constructor. It then reads the error
 * handler, Application, image loader and app manager providers and hands each value to the
 * matching static setter in AddressAddPresenterMembersInjector before returning the presenter. The
 * factory itself holds only the six providers and no presenter, so it caches nothing between
 * calls.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.AddressAddModel2;
import com.norvenex.yuela.mvp.mine.contract.AddressAddModule;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressAddPresenterFactory implements Factory<AddressAddPresenter> {
  private final Provider<AddressAddModel2> modelProvider;

  private final Provider<AddressAddModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores each provider unchecked; a null one fails with NullPointerException only at the first
   * get().
   */
  public AddressAddPresenterFactory(
      Provider<AddressAddModel2> modelProvider,
      Provider<AddressAddModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AddressAddPresenterFactory create(
      Provider<AddressAddModel2> modelProvider,
      Provider<AddressAddModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Argument order must match the constructor's: model, view, error handler, Application, image
    // loader, app manager.
    return new AddressAddPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddressAddPresenter get() {
    AddressAddPresenter instance = new AddressAddPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so these values are unavailable inside the presenter's
    // constructor.
    AddressAddPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddressAddPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddressAddPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddressAddPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
