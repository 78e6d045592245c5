package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.arch.mine.contract.MessageNoticeModel2;
import com.norvenex.yuela.arch.mine.contract.MessageNoticeView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessageNoticePresenter from its model and view providers, then injects its four fields.
 */
public final class MessageNoticePresenterFactory implements b.c.b_2<MessageNoticePresenter> {
  private final c.a.a_2<MessageNoticeModel2> modelProvider;

  private final c.a.a_2<MessageNoticeView> viewProvider;

  private final c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final c.a.a_2<AppManager> appManagerProvider;

  public MessageNoticePresenterFactory(
      c.a.a_2<MessageNoticeModel2> modelProvider,
      c.a.a_2<MessageNoticeView> viewProvider,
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
  public MessageNoticePresenter get() {
    // The constructor takes only the model and view; the remaining dependencies arrive afterwards.
    MessageNoticePresenter instance = new MessageNoticePresenter(modelProvider.get(), viewProvider.get());
    // Injection runs after the constructor, so these fields are still null during it.
    MessageNoticePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessageNoticePresenterInjector.injectApplication(instance, applicationProvider.get());
    MessageNoticePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // No instance is cached, so each get returns a new presenter with freshly fetched
    // dependencies.
    MessageNoticePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards all six providers unchanged to the constructor.
   */
  public static MessageNoticePresenterFactory create(
      c.a.a_2<MessageNoticeModel2> modelProvider,
      c.a.a_2<MessageNoticeView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<AppManager> appManagerProvider) {
    return new MessageNoticePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
