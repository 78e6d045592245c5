/*
 * Provides SearchBoughtPresenter instances: the six providers are kept in final fields, and get
 * builds a new presenter from the model and the SearchBoughtModule-typed view, then sets the error
 * handler, application, image loader and app manager through SearchBoughtPresenterMembersInjector.
 * All six providers are read again on every get, so two calls yield two distinct presenters after
 * twelve reads.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.SearchBoughtContract;
import com.norvenex.yuela.mvp.home.contract.SearchBoughtModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchBoughtPresenterFactory implements Factory<SearchBoughtPresenter> {
  private final Provider<SearchBoughtContract> modelProvider;

  /**
   * Typed SearchBoughtModule; its value is the presenter's second constructor argument.
   */
  private final Provider<SearchBoughtModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchBoughtPresenterFactory(Provider<SearchBoughtContract> modelProvider,
      Provider<SearchBoughtModule> viewProvider,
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
  public SearchBoughtPresenter get() {
    // The model and view go into the constructor first. The fields below are set only after
    // it returns.
    SearchBoughtPresenter instance = new SearchBoughtPresenter(modelProvider.get(), viewProvider.get());
    // Because these writes follow the constructor, SearchBoughtPresenter must not use any of these
    // four fields while it is being constructed.
    SearchBoughtPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // If any provider throws between here and the return, get exits with that exception and the
    // half-filled instance is discarded.
    SearchBoughtPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchBoughtPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchBoughtPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchBoughtPresenterFactory create(
      Provider<SearchBoughtContract> modelProvider,
      Provider<SearchBoughtModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static shortcut to the public constructor; no provider is called until get.
    return new SearchBoughtPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
