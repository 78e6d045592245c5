package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.contract.note.iface.AllCommentContractModel;
import com.norvenex.yuela.contract.note.iface.AllCommentContractView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AllCommentPresenter on each get() call; every call asks each stored provider again.
 */
public final class AllCommentPresenterFactory implements b.c.b_2<AllCommentPresenter> {
  private final c.a.a_2<AllCommentContractModel> modelProvider;

  private final c.a.a_2<AllCommentContractView> viewProvider;

  private final c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final c.a.a_2<com.jess.arms.integration.f> appManagerProvider;

  public AllCommentPresenterFactory(
      c.a.a_2<AllCommentContractModel> modelProvider,
      c.a.a_2<AllCommentContractView> viewProvider,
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
  public AllCommentPresenter get() {
    // Model and view go through the constructor; the other fields are set afterwards, so they are
    // null while the constructor runs.
    AllCommentPresenter instance = new AllCommentPresenter(modelProvider.get(), viewProvider.get());
    AllCommentPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AllCommentPresenterInjector.injectApplication(instance, applicationProvider.get());
    AllCommentPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AllCommentPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static AllCommentPresenterFactory create(
      c.a.a_2<AllCommentContractModel> modelProvider,
      c.a.a_2<AllCommentContractView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<com.jess.arms.integration.f> appManagerProvider) {
    return new AllCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
