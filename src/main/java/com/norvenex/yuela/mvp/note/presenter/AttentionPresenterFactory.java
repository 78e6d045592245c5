package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.contract.note.iface.AttentionModel2;
import com.norvenex.yuela.contract.note.iface.AttentionView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AttentionPresenter on each get() call; every call asks each stored provider again.
 */
public final class AttentionPresenterFactory implements b.c.b_2<AttentionPresenter> {
  private final c.a.a_2<AttentionModel2> modelProvider;

  private final c.a.a_2<AttentionView> viewProvider;

  private final c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final c.a.a_2<com.jess.arms.integration.f> appManagerProvider;

  public AttentionPresenterFactory(
      c.a.a_2<AttentionModel2> modelProvider,
      c.a.a_2<AttentionView> viewProvider,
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
  public AttentionPresenter get() {
    // Model and view go through the constructor; the other fields are set afterwards, so they are
    // null while the constructor runs.
    AttentionPresenter instance = new AttentionPresenter(modelProvider.get(), viewProvider.get());
    AttentionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttentionPresenterInjector.injectApplication(instance, applicationProvider.get());
    AttentionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AttentionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static AttentionPresenterFactory create(
      c.a.a_2<AttentionModel2> modelProvider,
      c.a.a_2<AttentionView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<com.jess.arms.integration.f> appManagerProvider) {
    return new AttentionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
