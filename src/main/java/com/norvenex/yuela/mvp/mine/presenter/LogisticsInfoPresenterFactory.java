/*
 * Supplies LogisticsInfoPresenter objects. Each get() constructs one from a
 * LogisticsInfoDataSource and a LogisticsInfoView drawn from their providers. It then draws the
 * error handler, Application, image loader and app manager and assigns them through
 * LogisticsInfoPresenterMembersInjector. The factory holds six providers and no presenter, so
 * every call produces a new presenter and asks each provider once.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.LogisticsInfoDataSource;
import com.norvenex.yuela.mvp.mine.contract.LogisticsInfoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogisticsInfoPresenterFactory implements Factory<LogisticsInfoPresenter> {
  private final Provider<LogisticsInfoDataSource> modelProvider;

  private final Provider<LogisticsInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LogisticsInfoPresenterFactory(
      Provider<LogisticsInfoDataSource> modelProvider,
      Provider<LogisticsInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are saved, not called, so no dependency is created while the factory itself is
    // built.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LogisticsInfoPresenterFactory create(
      Provider<LogisticsInfoDataSource> modelProvider,
      Provider<LogisticsInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static form of the constructor with identical parameter order.
    return new LogisticsInfoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public LogisticsInfoPresenter get() {
    // The instance must exist before the injector can write to it, so the four injected fields are
    // not yet assigned while LogisticsInfoPresenter's constructor runs.
    LogisticsInfoPresenter instance =
        new LogisticsInfoPresenter(modelProvider.get(), viewProvider.get());
    LogisticsInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LogisticsInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The value from imageLoaderProvider lands in imageLoader.
    LogisticsInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LogisticsInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // At this point all four fields hold whatever their providers returned, including null if a
    // provider gave null, since no step checks them.
    return instance;
  }
}
