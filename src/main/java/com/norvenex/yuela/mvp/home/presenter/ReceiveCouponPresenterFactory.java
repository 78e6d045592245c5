/*
 * Assembles ReceiveCouponPresenter instances from six stored providers. Each get call reads the
 * model and the ReceiveCouponModule-typed view provider for the constructor, then reads the
 * remaining four and passes each to ReceiveCouponPresenterMembersInjector, which writes it into
 * the presenter's fields. Making the factory reads no provider, and because results are never
 * kept, every get call returns a new presenter.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.ReceiveCouponContract;
import com.norvenex.yuela.mvp.home.contract.ReceiveCouponModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceiveCouponPresenterFactory implements Factory<ReceiveCouponPresenter> {
  private final Provider<ReceiveCouponContract> modelProvider;

  /**
   * Typed ReceiveCouponModule and supplies the presenter's second constructor argument.
   */
  private final Provider<ReceiveCouponModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReceiveCouponPresenterFactory(Provider<ReceiveCouponContract> modelProvider,
      Provider<ReceiveCouponModule> viewProvider,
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
  public ReceiveCouponPresenter get() {
    // The model provider is read before the view provider, in argument order; if either throws, no
    // presenter is constructed.
    ReceiveCouponPresenter instance = new ReceiveCouponPresenter(modelProvider.get(), viewProvider.get());
    // These run only once the constructor has finished, so it sees none of the four values; a
    // throwing provider leaves a partly filled instance that get never returns.
    ReceiveCouponPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReceiveCouponPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReceiveCouponPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReceiveCouponPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ReceiveCouponPresenterFactory create(
      Provider<ReceiveCouponContract> modelProvider,
      Provider<ReceiveCouponModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each call gives a separate factory; the providers are stored as they are, and none is read.
    return new ReceiveCouponPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
