package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import c.a.a_2;

import com.norvenex.yuela.app.note.contract.NoteSearchRecordingContract;
import com.norvenex.yuela.app.note.contract.NoteSearchRecordingModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a presenter per get() call from six providers; the two constructor arguments come first
 * and the four field injections follow.
 */
public final class NoteSearchRecordingPresenter_Factory implements b.c.b_2<NoteSearchRecordingPresenter> {
  private final a_2<NoteSearchRecordingContract> model;

  private final a_2<NoteSearchRecordingModule> repository;

  private final a_2<RxErrorHandler> errorHandler;

  private final a_2<Application> application;

  private final a_2<ImageLoader> imageLoader;

  private final a_2<AppManager> appManager;

  public NoteSearchRecordingPresenter_Factory(
      a_2<NoteSearchRecordingContract> model,
      a_2<NoteSearchRecordingModule> repository,
      a_2<RxErrorHandler> errorHandler,
      a_2<Application> application,
      a_2<ImageLoader> imageLoader,
      a_2<AppManager> appManager) {
    this.model = model;
    this.repository = repository;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;

  }

  @Override
  public NoteSearchRecordingPresenter get() {
    // Every get() builds a fresh presenter and pulls each provider again, so no instance is shared
    // between calls.
    NoteSearchRecordingPresenter instance = new NoteSearchRecordingPresenter(model.get(), repository.get());
    // Fields are set only after construction, so the presenter's constructor must not read
    // errorHandler, application, imageLoader or appManager.
    NoteSearchRecordingPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
    NoteSearchRecordingPresenter_MembersInjector.injectApplication(instance, application.get());
    NoteSearchRecordingPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
    NoteSearchRecordingPresenter_MembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Static factory taking the same six providers in the same order as the constructor; swapping
   * two providers of matching type would compile silently.
   */
  public static NoteSearchRecordingPresenter_Factory create(
      a_2<NoteSearchRecordingContract> model,
      a_2<NoteSearchRecordingModule> repository,
      a_2<RxErrorHandler> errorHandler,
      a_2<Application> application,
      a_2<ImageLoader> imageLoader,
      a_2<AppManager> appManager) {
    return new NoteSearchRecordingPresenter_Factory( model,  repository,  errorHandler,  application,  imageLoader,  appManager);
  }


}
