package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.contract.note.iface.NoteTopicModel2;
import com.norvenex.yuela.contract.note.iface.NoteTopicView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NoteTopicPresenter on each get() call; every call asks each stored provider again.
 */
public final class NoteTopicPresenterFactory implements b.c.b_2<NoteTopicPresenter> {
  private final c.a.a_2<NoteTopicModel2> modelProvider;

  private final c.a.a_2<NoteTopicView> viewProvider;

  private final c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final c.a.a_2<com.jess.arms.integration.f> appManagerProvider;

  public NoteTopicPresenterFactory(
      c.a.a_2<NoteTopicModel2> modelProvider,
      c.a.a_2<NoteTopicView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<com.jess.arms.integration.f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteTopicPresenter get() {
    // Model and view go through the constructor; the other fields are set afterwards, so they are
    // null while the constructor runs.
    NoteTopicPresenter instance = new NoteTopicPresenter(modelProvider.get(), viewProvider.get());
    NoteTopicPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoteTopicPresenterInjector.injectApplication(instance, applicationProvider.get());
    NoteTopicPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoteTopicPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static NoteTopicPresenterFactory create(
      c.a.a_2<NoteTopicModel2> modelProvider,
      c.a.a_2<NoteTopicView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<com.jess.arms.integration.f> appManagerProvider) {
    return new NoteTopicPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
