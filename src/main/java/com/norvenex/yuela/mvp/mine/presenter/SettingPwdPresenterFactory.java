/*
 * Builds SettingPwdPresenter objects. get() takes a SettingPwdContract and a SettingPwdView from
 * their providers for the constructor. It then takes the error handler, Application, image loader
 * and app manager and has SettingPwdPresenterMembersInjector store them on the new instance. The
 * six providers are fixed when the factory is made, and each get() creates a new presenter without
 * caching it.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.SettingPwdContract;
import com.norvenex.yuela.mvp.mine.contract.SettingPwdView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPwdPresenterFactory implements Factory<SettingPwdPresenter> {
  private final Provider<SettingPwdContract> modelProvider;

  private final Provider<SettingPwdView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPwdPresenterFactory(
      Provider<SettingPwdContract> modelProvider,
      Provider<SettingPwdView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Nothing is fetched here; storing the providers defers each lookup to get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SettingPwdPresenterFactory create(
      Provider<SettingPwdContract> modelProvider,
      Provider<SettingPwdView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static factory method, the same as the constructor with the providers in the same order.
    return new SettingPwdPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public SettingPwdPresenter get() {
    // The four field assignments follow construction because the injector writes into an existing
    // object, so SettingPwdPresenter's constructor sees those fields unset.
    SettingPwdPresenter instance =
        new SettingPwdPresenter(modelProvider.get(), viewProvider.get());
    SettingPwdPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The value from imageLoaderProvider ends up in imageLoader.
    SettingPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each provider has been called exactly once for this instance.
    return instance;
  }
}
