/*
 * Creates a new AddressManagerPresenter per get() call, feeding the AddressManagerModel2 and
 * AddressManagerModule providers' values into the constructor. It then passes the error handler,
 * Application, image loader and app manager to the static setters of
 * AddressManagerPresenterMembersInjector. The six providers are the only state and are fixed at
 * construction, so repeated requests each yield a distinct presenter object.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.AddressManagerModel2;
import com.norvenex.yuela.mvp.mine.contract.AddressManagerModule;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressManagerPresenterFactory implements Factory<AddressManagerPresenter> {
  private final Provider<AddressManagerModel2> modelProvider;

  private final Provider<AddressManagerModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * No argument is validated; a null provider is detected only when get() dereferences it, as a
   * NullPointerException.
   */
  public AddressManagerPresenterFactory(
      Provider<AddressManagerModel2> modelProvider,
      Provider<AddressManagerModule> viewProvider,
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

  public static AddressManagerPresenterFactory create(
      Provider<AddressManagerModel2> modelProvider,
      Provider<AddressManagerModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static counterpart of the constructor with the same argument order and no extra checks.
    return new AddressManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddressManagerPresenter get() {
    AddressManagerPresenter instance = new AddressManagerPresenter(modelProvider.get(), viewProvider.get());
    // These assignments happen after construction, so the presenter's constructor sees none of
    // these four values; a provider that throws here leaves a half-filled presenter that is never
    // returned.
    AddressManagerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddressManagerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddressManagerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddressManagerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
