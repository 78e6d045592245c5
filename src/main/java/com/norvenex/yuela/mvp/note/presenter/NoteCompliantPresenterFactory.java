/*
 * Produces a NoteCompliantPresenter each time get() is called. It feeds the provided
 * NoteCompliantModel2 and NoteCompliantView to the constructor, then assigns the error handler,
 * application, image loader and app manager through NoteCompliantPresenterInjector. Every call
 * asks all six providers for values again. Whether presenters end up sharing those values is
 * therefore set by the providers' scoping.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteCompliantModel2;
import com.norvenex.yuela.mvp.note.contract.NoteCompliantView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteCompliantPresenterFactory implements dagger.internal.Factory<NoteCompliantPresenter> {
  private final javax.inject.Provider<NoteCompliantModel2> modelProvider;

  private final javax.inject.Provider<NoteCompliantView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only records the providers; no provider is invoked until get(), so the construction of
   * dependencies is deferred to that point.
   */
  public NoteCompliantPresenterFactory(
      javax.inject.Provider<NoteCompliantModel2> modelProvider,
      javax.inject.Provider<NoteCompliantView> viewProvider,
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
  public NoteCompliantPresenter get() {
    // Field injection follows the constructor, so the four injected fields are still unset while
    // NoteCompliantPresenter's constructor body runs.
    NoteCompliantPresenter instance = new NoteCompliantPresenter(modelProvider.get(), viewProvider.get());
    NoteCompliantPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoteCompliantPresenterInjector.injectApplication(instance, applicationProvider.get());
    NoteCompliantPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoteCompliantPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only after the four injector calls, so the presenter handed back has every injected
    // field assigned.
    return instance;
  }

  /**
   * Static shortcut for the constructor that keeps no cached factory between calls.
   */
  public static NoteCompliantPresenterFactory create(
      javax.inject.Provider<NoteCompliantModel2> modelProvider,
      javax.inject.Provider<NoteCompliantView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NoteCompliantPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
