/*
 * Creates a new SearchPresenter on each get call from six stored providers. The model and view are
 * passed to the constructor; the error handler, application, image loader and app manager then go
 * through SearchPresenterMembersInjector, which writes them into the presenter's m-prefixed
 * fields. The factory keeps only the providers, so every call reads all six again.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.SearchContract;
import com.norvenex.yuela.mvp.home.contract.SearchView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * Like the other five providers, it is only stored here and is read once in every get call.
   */
  private final Provider<SearchContract> modelProvider;

  private final Provider<SearchView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchPresenterFactory(Provider<SearchContract> modelProvider,
      Provider<SearchView> viewProvider,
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
  public SearchPresenter get() {
    // Model first, then view, in argument order; an exception from either provider stops get
    // before a presenter exists.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    // Each value is fetched just before it is written; the constructor has already returned, so it
    // cannot see these four values, and a failing provider stops the instance from being returned.
    SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(Provider<SearchContract> modelProvider,
      Provider<SearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a new factory wrapping the given providers; none of them is read here.
    return new SearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
