/*
 * Constructs a NoteTagSearchPresenter on each get() call from the provided NoteTagSearchModel2 and
 * NoteTagSearchView. It then sets the error handler, application, image loader and app manager
 * through NoteTagSearchPresenterInjector. The six providers are all asked for values again on
 * every call. So whether two presenters share a dependency is up to how each provider is scoped.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteTagSearchModel2;
import com.norvenex.yuela.mvp.note.contract.NoteTagSearchView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTagSearchPresenterFactory implements dagger.internal.Factory<NoteTagSearchPresenter> {
  private final javax.inject.Provider<NoteTagSearchModel2> modelProvider;

  private final javax.inject.Provider<NoteTagSearchView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the six providers without invoking them, deferring all dependency creation to get().
   */
  public NoteTagSearchPresenterFactory(
      javax.inject.Provider<NoteTagSearchModel2> modelProvider,
      javax.inject.Provider<NoteTagSearchView> viewProvider,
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
  public NoteTagSearchPresenter get() {
    // The constructor only receives model and view, and the remaining four fields are assigned
    // afterwards. They cannot be relied on inside NoteTagSearchPresenter's constructor.
    NoteTagSearchPresenter instance = new NoteTagSearchPresenter(modelProvider.get(), viewProvider.get());
    NoteTagSearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoteTagSearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    NoteTagSearchPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoteTagSearchPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned after every injector call has run, so no injected field is left unassigned by this
    // method.
    return instance;
  }

  /**
   * Same result as the public constructor; each call yields a new factory.
   */
  public static NoteTagSearchPresenterFactory create(
      javax.inject.Provider<NoteTagSearchModel2> modelProvider,
      javax.inject.Provider<NoteTagSearchView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NoteTagSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
