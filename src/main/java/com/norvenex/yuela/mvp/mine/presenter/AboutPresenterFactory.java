/*
 * Builds AboutPresenter objects for Dagger on demand. The factory holds six providers and no other
 * state. Each get() call asks the model and view providers for the two constructor arguments and
 * creates a new presenter. It then passes the error handler, application, image loader and app
 * manager to AboutPresenter_MembersInjector one at a time. Nothing is cached, so whether two
 * presenters share any of these objects depends only on what the providers return.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.AboutModel2;
import com.norvenex.yuela.mvp.mine.contract.AboutModule;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements dagger.internal.Factory<AboutPresenter> {
  /**
   * Source of the presenter's first constructor argument; viewProvider below supplies the second.
   */
  private final javax.inject.Provider<AboutModel2> modelProvider;

  private final javax.inject.Provider<AboutModule> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  public AboutPresenterFactory(
      javax.inject.Provider<AboutModel2> modelProvider,
      javax.inject.Provider<AboutModule> viewProvider,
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
  public AboutPresenter get() {
    // The object cannot exist without its model and view, so those two go through the constructor;
    // the member calls that follow need the built instance.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    // These four values are handed over only after construction, so the presenter's constructor
    // runs before any of them is supplied.
    AboutPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and stores them unchanged; no
   * provider is called until get().
   */
  public static AboutPresenterFactory create(
      javax.inject.Provider<AboutModel2> modelProvider,
      javax.inject.Provider<AboutModule> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new AboutPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
