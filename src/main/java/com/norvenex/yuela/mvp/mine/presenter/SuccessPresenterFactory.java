package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.arch.mine.contract.SuccessModel2;
import com.norvenex.yuela.arch.mine.contract.SuccessView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SuccessPresenter; the injector it calls here is SuccessPresenter_MembersInjector, not
 * one named PresenterInjector.
 */
public final class SuccessPresenterFactory implements b.c.b_2<SuccessPresenter> {
  private final c.a.a_2<SuccessModel2> modelProvider;

  private final c.a.a_2<SuccessView> viewProvider;

  private final c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final c.a.a_2<AppManager> appManagerProvider;

  public SuccessPresenterFactory(
      c.a.a_2<SuccessModel2> modelProvider,
      c.a.a_2<SuccessView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SuccessPresenter get() {
    // Construction takes the model and view first.
    SuccessPresenter instance = new SuccessPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set once the object exists, so they are null inside the constructor.
    SuccessPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SuccessPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SuccessPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // A new presenter with fresh dependencies is made for every call.
    SuccessPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the providers unchanged to the constructor.
   */
  public static SuccessPresenterFactory create(
      c.a.a_2<SuccessModel2> modelProvider,
      c.a.a_2<SuccessView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<AppManager> appManagerProvider) {
    return new SuccessPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
