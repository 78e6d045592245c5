package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import b.c.b_2;
import c.a.a_2;
import com.norvenex.yuela.core.mine.contract.EditNameModel2;
import com.norvenex.yuela.core.mine.contract.EditNameView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for EditNamePresenter. It keeps six providers and creates a new presenter on each get()
 * call, with no caching in this class.
 */
public final class EditNamePresenterFactory implements b_2<EditNamePresenter> {
  private final a_2<EditNameModel2> modelProvider;

  private final a_2<EditNameView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final a_2<com.jess.arms.integration.f> appManagerProvider;

  public EditNamePresenterFactory(
      a_2<EditNameModel2> modelProvider,
      a_2<EditNameView> viewProvider,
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
   * Static creator that only wraps the constructor. The argument order has to mirror it exactly,
   * or providers would be bound to the wrong slots.
   */
  public static EditNamePresenterFactory create(
      a_2<EditNameModel2> modelProvider,
      a_2<EditNameView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      a_2<com.jess.arms.integration.f> appManagerProvider) {
    return new EditNamePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public EditNamePresenter get() {
    // Only the model and view come through the constructor. The error handler, application, image
    // loader and app manager arrive later, so they are unavailable during construction.
    EditNamePresenter instance = new EditNamePresenter(modelProvider.get(), viewProvider.get());
    // Injection happens strictly after the presenter exists. Each of these four providers is read
    // once per presenter.
    EditNamePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EditNamePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditNamePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EditNamePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
