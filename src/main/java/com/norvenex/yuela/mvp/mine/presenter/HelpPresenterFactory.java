/*
 * Assembles HelpPresenter objects. get() builds the presenter from a HelpDataSource and a HelpView
 * taken from their providers. It then fetches the remaining four dependencies and has
 * HelpPresenterMembersInjector assign each to its field. Providers are held in final fields from
 * construction onward, and a new presenter is made on every get().
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.HelpDataSource;
import com.norvenex.yuela.mvp.mine.contract.HelpView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpPresenterFactory implements Factory<HelpPresenter> {
  private final Provider<HelpDataSource> modelProvider;

  private final Provider<HelpView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HelpPresenterFactory(
      Provider<HelpDataSource> modelProvider,
      Provider<HelpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Storing the providers defers every dependency lookup until get() is called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static HelpPresenterFactory create(
      Provider<HelpDataSource> modelProvider,
      Provider<HelpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static alternative to the constructor; it forwards all six providers unchanged.
    return new HelpPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public HelpPresenter get() {
    // Construction comes first, then the four assignments, because the injector methods need this
    // instance. HelpPresenter's constructor therefore runs before errorHandler, application,
    // imageLoader or appManager is set.
    HelpPresenter instance = new HelpPresenter(modelProvider.get(), viewProvider.get());
    HelpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HelpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The value from imageLoaderProvider goes into imageLoader.
    HelpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HelpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every get() returns a different object, since no instance is kept, and each provider is
    // asked once per call.
    return instance;
  }
}
