/*
 * Produces MessageNoticePresenter objects for Dagger. Every get() call creates a new presenter
 * from the model and view providers. It then uses the static setters of
 * MessageNoticePresenterInjector to assign the error handler, application, image loader and app
 * manager fields. The factory itself keeps only the six providers and caches no presenter, so each
 * call yields a distinct instance whose shared parts depend on the providers' bindings.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessageNoticeModel2;
import com.norvenex.yuela.mvp.mine.contract.MessageNoticeView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterFactory implements dagger.internal.Factory<MessageNoticePresenter> {
  /**
   * Supplies the MessageNoticeModel2 passed first to the presenter constructor; viewProvider
   * supplies the MessageNoticeView passed second.
   */
  private final javax.inject.Provider<MessageNoticeModel2> modelProvider;

  private final javax.inject.Provider<MessageNoticeView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  public MessageNoticePresenterFactory(
      javax.inject.Provider<MessageNoticeModel2> modelProvider,
      javax.inject.Provider<MessageNoticeView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageNoticePresenter get() {
    // Construction comes first because the four setters below need an existing instance to write
    // into.
    MessageNoticePresenter instance = new MessageNoticePresenter(modelProvider.get(), viewProvider.get());
    // Each setter writes one field (errorHandler here) directly, so code in the presenter's
    // constructor sees none of these four values.
    MessageNoticePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessageNoticePresenterInjector.injectApplication(instance, applicationProvider.get());
    MessageNoticePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageNoticePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with identical arguments; it performs no checks and
   * calls no provider.
   */
  public static MessageNoticePresenterFactory create(
      javax.inject.Provider<MessageNoticeModel2> modelProvider,
      javax.inject.Provider<MessageNoticeView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new MessageNoticePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
