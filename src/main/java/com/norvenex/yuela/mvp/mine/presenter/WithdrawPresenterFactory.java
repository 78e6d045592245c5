/*
 * Creates WithdrawPresenter objects. get() feeds a WithdrawContract and a WithdrawModule from
 * their providers into the constructor. It then fetches the error handler, Application, image
 * loader and app manager and has WithdrawPresenterMembersInjector assign each. Because get()
 * always calls new and stores nothing, two calls never return the same presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.WithdrawContract;
import com.norvenex.yuela.mvp.mine.contract.WithdrawModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final Provider<WithdrawContract> modelProvider;

  private final Provider<WithdrawModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WithdrawPresenterFactory(
      Provider<WithdrawContract> modelProvider,
      Provider<WithdrawModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Saving the providers without calling them postpones every dependency lookup to get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static WithdrawPresenterFactory create(
      Provider<WithdrawContract> modelProvider,
      Provider<WithdrawModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor with the same parameter order.
    return new WithdrawPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public WithdrawPresenter get() {
    // Injection follows construction since the injector needs this object, so WithdrawPresenter's
    // constructor runs before any of the four fields below is assigned.
    WithdrawPresenter instance =
        new WithdrawPresenter(modelProvider.get(), viewProvider.get());
    WithdrawPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WithdrawPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // imageLoaderProvider supplies the imageLoader field.
    WithdrawPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithdrawPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each of the six providers has been asked exactly once by now, and the four fields hold
    // whatever those providers returned.
    return instance;
  }
}
