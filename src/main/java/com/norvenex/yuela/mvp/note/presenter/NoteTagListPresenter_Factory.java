package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import c.a.a_2;

import com.norvenex.yuela.app.note.contract.NoteTagListContract;
import com.norvenex.yuela.app.note.contract.NoteTagListModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same pattern as the other factories: the model and repository go to the constructor, and the
 * rest are injected into fields afterwards.
 */
public final class NoteTagListPresenter_Factory implements b.c.b_2<NoteTagListPresenter> {
  private final a_2<NoteTagListContract> model;

  private final a_2<NoteTagListModule> repository;

  private final a_2<RxErrorHandler> errorHandler;

  private final a_2<Application> application;

  private final a_2<ImageLoader> imageLoader;

  private final a_2<AppManager> appManager;

  public NoteTagListPresenter_Factory(a_2<NoteTagListContract> model,
      a_2<NoteTagListModule> repository,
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
  public NoteTagListPresenter get() {
    // A new presenter is built on each call, and nothing here caches or scopes the instance.
    NoteTagListPresenter instance = new NoteTagListPresenter(model.get(), repository.get());
    // The constructor has already returned by this point, so it must not depend on these four
    // injected fields.
    NoteTagListPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
    NoteTagListPresenter_MembersInjector.injectApplication(instance, application.get());
    NoteTagListPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
    NoteTagListPresenter_MembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * The argument order must match the constructor exactly, because several parameters share the
   * a_2 provider wrapper type.
   */
  public static NoteTagListPresenter_Factory create(a_2<NoteTagListContract> model,
      a_2<NoteTagListModule> repository,
      a_2<RxErrorHandler> errorHandler,
      a_2<Application> application,
      a_2<ImageLoader> imageLoader,
      a_2<AppManager> appManager) {
    return new NoteTagListPresenter_Factory( model,  repository,  errorHandler,  application,  imageLoader,  appManager);
  }


}
