/*
 * Dagger factory that builds a NoteSearchRecordingPresenter on each get() call. The model and view
 * providers feed the constructor. The four remaining providers are then read, and their values are
 * written into the new presenter through NoteSearchRecordingPresenter_MembersInjector. Nothing is
 * cached, so every get() yields a new presenter and calls get() once on each of the six providers.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.norvenex.yuela.mvp.note.contract.NoteSearchRecordingContract;
import com.norvenex.yuela.mvp.note.contract.NoteSearchRecordingModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteSearchRecordingPresenter_Factory implements dagger.internal.Factory<NoteSearchRecordingPresenter> {
  private final Provider<NoteSearchRecordingContract> model;

  private final Provider<NoteSearchRecordingModule> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public NoteSearchRecordingPresenter_Factory(
      Provider<NoteSearchRecordingContract> model,
      Provider<NoteSearchRecordingModule> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;

  }

  /**
   * Construction comes before field injection. The error handler, Application, image loader and
   * app manager are still unset while the presenter's constructor runs, so they can only be used
   * after get() returns.
   */
  @Override
  public NoteSearchRecordingPresenter get() {
    NoteSearchRecordingPresenter instance = new NoteSearchRecordingPresenter(model.get(), view.get());
    NoteSearchRecordingPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
    NoteSearchRecordingPresenter_MembersInjector.injectApplication(instance, application.get());
    NoteSearchRecordingPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
    NoteSearchRecordingPresenter_MembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers; no provider is read until get() is
   * called.
   */
  public static NoteSearchRecordingPresenter_Factory create(
      Provider<NoteSearchRecordingContract> model,
      Provider<NoteSearchRecordingModule> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new NoteSearchRecordingPresenter_Factory( model,  view,  errorHandler,  application,  imageLoader,  appManager);
  }


}
