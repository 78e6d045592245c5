/*
 * Builds a new AccountSafePresenter on every get() call from six javax.inject Providers held since
 * construction. The model and view providers feed the constructor. The error handler, Application,
 * image loader and app manager providers are read afterwards and written into the presenter by
 * AccountSafePresenterMembersInjector's static setters. Two get() calls therefore yield two
 * distinct presenters, though whether they share dependencies depends on what the providers
 * return.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.model.AccountSafeModel;
import com.norvenex.yuela.mvp.mine.contract.AccountSafeView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSafePresenterFactory implements Factory<AccountSafePresenter> {
  private final Provider<AccountSafeModel> modelProvider;

  private final Provider<AccountSafeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps the providers as given without null checks, so a null provider surfaces as a
   * NullPointerException only when get() reads it.
   */
  public AccountSafePresenterFactory(
      Provider<AccountSafeModel> modelProvider,
      Provider<AccountSafeView> viewProvider,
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

  /**
   * Same result as the constructor, offered as a static method so callers can obtain a factory
   * without using new.
   */
  public static AccountSafePresenterFactory create(
      Provider<AccountSafeModel> modelProvider,
      Provider<AccountSafeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AccountSafePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public AccountSafePresenter get() {
    AccountSafePresenter instance =
        new AccountSafePresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor has returned, so the presenter's constructor cannot use these
    // four values; the setter order does not matter because each writes a separate field.
    AccountSafePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountSafePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AccountSafePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccountSafePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
