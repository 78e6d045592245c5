package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.contract.note.iface.NoteTypeModel2;
import com.norvenex.yuela.contract.note.iface.NoteTypeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NoteTypePresenter on each get() call; every call asks each stored provider again.
 */
public final class NoteTypePresenterFactory implements b.c.b_2<NoteTypePresenter> {
  private final c.a.a_2<NoteTypeModel2> modelProvider;

  private final c.a.a_2<NoteTypeView> viewProvider;

  private final c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final c.a.a_2<com.jess.arms.integration.f> appManagerProvider;

  public NoteTypePresenterFactory(
      c.a.a_2<NoteTypeModel2> modelProvider,
      c.a.a_2<NoteTypeView> viewProvider,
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
  public NoteTypePresenter get() {
    // The other fields are set through NoteTypePresenterMembersInjector, not an "Injector"-named
    // class like the other factories, and are null while the constructor runs.
    NoteTypePresenter instance = new NoteTypePresenter(modelProvider.get(), viewProvider.get());
    NoteTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoteTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NoteTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoteTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static NoteTypePresenterFactory create(
      c.a.a_2<NoteTypeModel2> modelProvider,
      c.a.a_2<NoteTypeView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<com.jess.arms.integration.f> appManagerProvider) {
    return new NoteTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
