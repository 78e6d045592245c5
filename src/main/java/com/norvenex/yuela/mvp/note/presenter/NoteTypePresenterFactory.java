/*
 * Creates NoteTypePresenter instances on demand. Each get() call builds a new presenter from the
 * provided NoteTypeModel2 and NoteTypeView, then sets the error handler, application, image loader
 * and app manager through NoteTypePresenterMembersInjector. That class's name differs from the
 * "...Injector" naming used by the other presenter factories in this package. Every call queries
 * all six providers again, so sharing depends on provider scoping.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteTypeModel2;
import com.norvenex.yuela.mvp.note.contract.NoteTypeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTypePresenterFactory implements dagger.internal.Factory<NoteTypePresenter> {
  private final javax.inject.Provider<NoteTypeModel2> modelProvider;

  private final javax.inject.Provider<NoteTypeView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Records the providers without invoking them, so dependency construction happens only in get().
   */
  public NoteTypePresenterFactory(
      javax.inject.Provider<NoteTypeModel2> modelProvider,
      javax.inject.Provider<NoteTypeView> viewProvider,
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
  public NoteTypePresenter get() {
    // The constructor gets model and view only. The four remaining fields are written afterwards
    // and are unset while the constructor body runs.
    NoteTypePresenter instance = new NoteTypePresenter(modelProvider.get(), viewProvider.get());
    NoteTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoteTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NoteTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoteTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only after all four member-injection calls, so the caller gets a presenter with
    // every field assigned.
    return instance;
  }

  /**
   * Does the same as the constructor and keeps nothing cached.
   */
  public static NoteTypePresenterFactory create(
      javax.inject.Provider<NoteTypeModel2> modelProvider,
      javax.inject.Provider<NoteTypeView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NoteTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
