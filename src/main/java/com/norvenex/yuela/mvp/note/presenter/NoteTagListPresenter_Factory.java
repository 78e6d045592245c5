/*
 * Dagger factory for NoteTagListPresenter. get() reads the model and view providers to construct
 * the presenter, then reads the error handler, Application, image loader and app manager providers
 * and hands each value to NoteTagListPresenter_MembersInjector. No instance is kept, so each get()
 * call returns a new presenter and reads all six providers once.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.norvenex.yuela.mvp.note.contract.NoteTagListContract;
import com.norvenex.yuela.mvp.note.contract.NoteTagListModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same pattern as the other factories: the model and view go to the constructor, and the
 * rest are injected into fields afterwards.
 */
public final class NoteTagListPresenter_Factory implements dagger.internal.Factory<NoteTagListPresenter> {
  /**
   * Providers are only read inside get(), so each provider's own scoping decides whether
   * successive presenters share its value.
   */
  private final Provider<NoteTagListContract> model;

  private final Provider<NoteTagListModule> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * The constructor only stores the providers; nothing is resolved until get().
   */
  public NoteTagListPresenter_Factory(Provider<NoteTagListContract> model,
      Provider<NoteTagListModule> view,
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
   * The four injected fields hold values only after the injector calls below return, so the
   * presenter must not rely on them during construction.
   */
  @Override
  public NoteTagListPresenter get() {
    NoteTagListPresenter instance = new NoteTagListPresenter(model.get(), view.get());
    NoteTagListPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
    NoteTagListPresenter_MembersInjector.injectApplication(instance, application.get());
    NoteTagListPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
    NoteTagListPresenter_MembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * The argument order must match the constructor exactly, because several parameters share the
   * Provider wrapper type.
   */
  public static NoteTagListPresenter_Factory create(Provider<NoteTagListContract> model,
      Provider<NoteTagListModule> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new NoteTagListPresenter_Factory( model,  view,  errorHandler,  application,  imageLoader,  appManager);
  }


}
