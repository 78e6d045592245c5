/*
 * Assembles a NoteTopicPresenter whenever get() runs. The provided NoteTopicModel2 and
 * NoteTopicView go to the constructor, and NoteTopicPresenterInjector then sets the error handler,
 * application, image loader and app manager. All six providers are queried on every call. Sharing
 * of those objects across presenters is thus determined by the providers' scoping.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteTopicModel2;
import com.norvenex.yuela.mvp.note.contract.NoteTopicView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTopicPresenterFactory implements dagger.internal.Factory<NoteTopicPresenter> {
  private final javax.inject.Provider<NoteTopicModel2> modelProvider;

  private final javax.inject.Provider<NoteTopicView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Holds the providers only; calling none of them here means any failure to build a dependency
   * surfaces in get().
   */
  public NoteTopicPresenterFactory(
      javax.inject.Provider<NoteTopicModel2> modelProvider,
      javax.inject.Provider<NoteTopicView> viewProvider,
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
  public NoteTopicPresenter get() {
    // Field values arrive after construction, so the NoteTopicPresenter constructor runs with its
    // four injected fields still unset.
    NoteTopicPresenter instance = new NoteTopicPresenter(modelProvider.get(), viewProvider.get());
    NoteTopicPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoteTopicPresenterInjector.injectApplication(instance, applicationProvider.get());
    NoteTopicPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoteTopicPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Handed back only once all four fields have been assigned.
    return instance;
  }

  /**
   * Static alternative to the constructor with no caching between calls.
   */
  public static NoteTopicPresenterFactory create(
      javax.inject.Provider<NoteTopicModel2> modelProvider,
      javax.inject.Provider<NoteTopicView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NoteTopicPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
