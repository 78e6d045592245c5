/*
 * Produces HotBrandListPresenter instances: the six providers are held unread until get, which
 * builds a new presenter from the model and the BrandInfoView and then fills in the error handler,
 * application, image loader and app manager through HotBrandListPresenterMembersInjector. Every
 * get repeats all six provider reads, so no state is shared between calls beyond what the
 * providers themselves return.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.HotBrandListContract;
import com.norvenex.yuela.mvp.home.contract.BrandInfoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotBrandListPresenterFactory implements Factory<HotBrandListPresenter> {
  private final Provider<HotBrandListContract> modelProvider;

  /**
   * Typed BrandInfoView; its value becomes the presenter's second constructor argument.
   */
  private final Provider<BrandInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HotBrandListPresenterFactory(Provider<HotBrandListContract> modelProvider,
      Provider<BrandInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HotBrandListPresenter get() {
    // The model is fetched first and the view second, in argument order; a failure in either means
    // nothing is constructed.
    HotBrandListPresenter instance = new HotBrandListPresenter(modelProvider.get(), viewProvider.get());
    // Injection happens only after the constructor returns, so the constructor cannot use these
    // four values, and a throwing provider here abandons the instance before it is returned.
    HotBrandListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HotBrandListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HotBrandListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HotBrandListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HotBrandListPresenterFactory create(
      Provider<HotBrandListContract> modelProvider, Provider<BrandInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same effect as the public constructor; nothing is fetched until get is called.
    return new HotBrandListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
