package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import b.c.b_2;
import c.a.a_2;
import com.norvenex.yuela.core.mine.contract.RedRecodingModel2;
import com.norvenex.yuela.core.mine.contract.RedRecodingView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for RedRecodingPresenter, holding six providers. Each get() yields a new presenter, with
 * provider values fetched on demand.
 */
public final class RedRecodingPresenterFactory implements b_2<RedRecodingPresenter> {
  private final a_2<RedRecodingModel2> modelProvider;

  private final a_2<RedRecodingView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final a_2<com.jess.arms.integration.f> appManagerProvider;

  public RedRecodingPresenterFactory(
      a_2<RedRecodingModel2> modelProvider,
      a_2<RedRecodingView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      a_2<com.jess.arms.integration.f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the constructor with identical parameters. Reordering here would silently misassign
   * providers that share a shape.
   */
  public static RedRecodingPresenterFactory create(
      a_2<RedRecodingModel2> modelProvider,
      a_2<RedRecodingView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      a_2<com.jess.arms.integration.f> appManagerProvider) {
    return new RedRecodingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public RedRecodingPresenter get() {
    // The model and view go in via the constructor. The injected fields below are unset until
    // after it returns, so the constructor must not depend on them.
    RedRecodingPresenter instance = new RedRecodingPresenter(modelProvider.get(), viewProvider.get());
    // Post-construction injection. Each provider is queried once for every presenter built.
    RedRecodingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RedRecodingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RedRecodingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RedRecodingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
