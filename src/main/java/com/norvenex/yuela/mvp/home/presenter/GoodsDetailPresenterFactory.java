/*
 * Builds a GoodsDetailPresenter on demand: the constructor or create only stores six providers,
 * and each get call reads all six and assembles a fresh presenter. The model and view go into the
 * presenter's constructor, and the error handler, application, image loader and app manager are
 * then written into its fields through GoodsDetailPresenterMembersInjector. No provider is read
 * until get runs, so making the factory fetches nothing.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.GoodsDetailContract;
import com.norvenex.yuela.mvp.home.contract.GoodsDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailPresenterFactory implements Factory<GoodsDetailPresenter> {
  /**
   * Each of the six providers is read once per get call and its result is not kept here, so two
   * get calls make two distinct presenters and twelve provider calls in all.
   */
  private final Provider<GoodsDetailContract> modelProvider;

  private final Provider<GoodsDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsDetailPresenterFactory(Provider<GoodsDetailContract> modelProvider,
      Provider<GoodsDetailView> viewProvider,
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
  public GoodsDetailPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched before the view; if either
    // provider throws, no presenter is built.
    GoodsDetailPresenter instance = new GoodsDetailPresenter(modelProvider.get(), viewProvider.get());
    // The presenter is returned only after all four injections, so an exception from any provider
    // here leaves a partly filled instance that no caller ever receives.
    GoodsDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodsDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodsDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GoodsDetailPresenterFactory create(
      Provider<GoodsDetailContract> modelProvider,
      Provider<GoodsDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a new factory on every call; the providers are stored as given, without checks.
    return new GoodsDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
