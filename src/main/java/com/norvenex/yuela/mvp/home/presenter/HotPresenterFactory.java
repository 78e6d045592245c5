/*
 * Creates HotPresenter instances from six providers kept in final fields. Each get call reads the
 * model and the HotModule-typed view provider for the constructor, then reads the other four
 * providers and hands each value to HotPresenterMembersInjector. The factory itself holds no
 * presenter, so repeated get calls give distinct instances.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.HotContract;
import com.norvenex.yuela.mvp.home.contract.HotModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotPresenterFactory implements Factory<HotPresenter> {
  private final Provider<HotContract> modelProvider;

  /**
   * Typed HotModule and used as the presenter's second constructor argument.
   */
  private final Provider<HotModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HotPresenterFactory(Provider<HotContract> modelProvider,
      Provider<HotModule> viewProvider,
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
  public HotPresenter get() {
    // Model before view, as Java evaluates the arguments in order; if either provider throws, get
    // fails before any presenter exists.
    HotPresenter instance = new HotPresenter(modelProvider.get(), viewProvider.get());
    // These four writes follow the constructor, so it cannot rely on them, and the instance
    // reaches the caller only if all four provider reads succeed.
    HotPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HotPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HotPresenterFactory create(Provider<HotContract> modelProvider,
      Provider<HotModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each call builds a new factory around the given providers and reads none of them.
    return new HotPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
