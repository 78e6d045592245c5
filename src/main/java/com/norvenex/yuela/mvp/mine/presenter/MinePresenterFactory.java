/*
 * Makes a new MinePresenter each time get() is called, with the MineDataSource and MineView
 * providers supplying the two constructor arguments. The remaining four providers (error handler,
 * Application, image loader, app manager) are then read. Their values are assigned into the
 * presenter through MinePresenterMembersInjector, which sets mErrorHandler, mApplication,
 * mImageLoader and mAppManager.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.MineDataSource;
import com.norvenex.yuela.mvp.mine.contract.MineView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  /**
   * Read on every get() call along with viewProvider; the results go straight into the
   * constructor.
   */
  private final Provider<MineDataSource> modelProvider;

  private final Provider<MineView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores providers without null checks; any problem shows up only at get() time.
   */
  public MinePresenterFactory(
      Provider<MineDataSource> modelProvider,
      Provider<MineView> viewProvider,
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

  public static MinePresenterFactory create(
      Provider<MineDataSource> modelProvider,
      Provider<MineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Identical in effect to the constructor, with the same six providers in the same order.
    return new MinePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MinePresenter get() {
    MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so the constructor cannot rely on these values; a throwing provider
    // aborts get() and the presenter is not returned.
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
