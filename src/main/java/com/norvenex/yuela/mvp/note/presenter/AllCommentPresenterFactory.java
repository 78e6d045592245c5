/*
 * Builds an AllCommentPresenter on demand from six providers: the model and view go into the
 * constructor, then the error handler, application, image loader and app manager are set through
 * AllCommentPresenterInjector. The factory itself only holds the providers. Each get() call
 * constructs a new presenter and asks every provider for a value again, so whether those
 * dependencies are shared between presenters depends on how the providers are scoped.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.AllCommentContractModel;
import com.norvenex.yuela.mvp.note.contract.AllCommentContractView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllCommentPresenterFactory implements dagger.internal.Factory<AllCommentPresenter> {
  private final javax.inject.Provider<AllCommentContractModel> modelProvider;

  private final javax.inject.Provider<AllCommentContractView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers and does not call any of them, so nothing is resolved until get()
   * runs.
   */
  public AllCommentPresenterFactory(
      javax.inject.Provider<AllCommentContractModel> modelProvider,
      javax.inject.Provider<AllCommentContractView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AllCommentPresenter get() {
    // The constructor runs before any field is injected, so the presenter's error handler,
    // application, image loader and app manager are still unset while its constructor executes.
    AllCommentPresenter instance = new AllCommentPresenter(modelProvider.get(), viewProvider.get());
    AllCommentPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AllCommentPresenterInjector.injectApplication(instance, applicationProvider.get());
    AllCommentPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AllCommentPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four fields are assigned, so a caller of get() does
    // not receive a partly injected presenter.
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor; it keeps no cache, so two calls give
   * two separate factories.
   */
  public static AllCommentPresenterFactory create(
      javax.inject.Provider<AllCommentContractModel> modelProvider,
      javax.inject.Provider<AllCommentContractView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AllCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
