/*
 * Provides WithdrawFetchPresenter objects. get() constructs one from a WithdrawFetchContract and a
 * WithdrawFetchModule supplied by providers. It then supplies the error handler, Application,
 * image loader and app manager through WithdrawFetchPresenterMembersInjector. The factory keeps
 * its six providers in final fields and holds no presenter, so each get() yields a new instance
 * and asks every provider once.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.WithdrawFetchContract;
import com.norvenex.yuela.mvp.mine.contract.WithdrawFetchModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawFetchPresenterFactory implements Factory<WithdrawFetchPresenter> {
  private final Provider<WithdrawFetchContract> modelProvider;

  private final Provider<WithdrawFetchModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WithdrawFetchPresenterFactory(
      Provider<WithdrawFetchContract> modelProvider,
      Provider<WithdrawFetchModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are only recorded; nothing is resolved until get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static WithdrawFetchPresenterFactory create(
      Provider<WithdrawFetchContract> modelProvider,
      Provider<WithdrawFetchModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that forwards the six providers to the constructor unchanged.
    return new WithdrawFetchPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public WithdrawFetchPresenter get() {
    // The constructor runs before the four injector calls because they need an instance to write
    // into, so errorHandler, application, imageLoader and appManager are unset while it runs.
    WithdrawFetchPresenter instance =
        new WithdrawFetchPresenter(modelProvider.get(), viewProvider.get());
    WithdrawFetchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WithdrawFetchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The value from imageLoaderProvider is stored in the presenter's imageLoader field.
    WithdrawFetchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithdrawFetchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all four fields set to exactly what the providers gave, null
    // included.
    return instance;
  }
}
