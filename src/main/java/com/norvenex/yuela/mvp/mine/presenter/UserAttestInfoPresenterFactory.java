/*
 * Returns a newly built UserAttestInfoPresenter on every get() call. Construction uses the
 * UserAttestInfoModel2 and UserAttestInfoView providers. Afterwards the error handler,
 * Application, image loader and app manager providers are read, and their values are passed to
 * UserAttestInfoPresenterMembersInjector, whose setters write the presenter's errorHandler,
 * application, imageLoader and appManager fields. Nothing but the six providers is stored, so no
 * presenter is reused.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.UserAttestInfoModel2;
import com.norvenex.yuela.mvp.mine.contract.UserAttestInfoView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAttestInfoPresenterFactory implements Factory<UserAttestInfoPresenter> {
  /**
   * Consulted once per get(), with viewProvider, only to supply constructor arguments.
   */
  private final Provider<UserAttestInfoModel2> modelProvider;

  private final Provider<UserAttestInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Accepts providers unchecked; a null provider is noticed only when get() dereferences it.
   */
  public UserAttestInfoPresenterFactory(
      Provider<UserAttestInfoModel2> modelProvider,
      Provider<UserAttestInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static UserAttestInfoPresenterFactory create(
      Provider<UserAttestInfoModel2> modelProvider,
      Provider<UserAttestInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static equivalent of the constructor, same six providers in the same order.
    return new UserAttestInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public UserAttestInfoPresenter get() {
    UserAttestInfoPresenter instance = new UserAttestInfoPresenter(modelProvider.get(), viewProvider.get());
    // Done after construction because each setter needs the instance; the presenter's constructor
    // therefore cannot use these values, and a provider throwing here abandons the partly filled
    // presenter.
    UserAttestInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserAttestInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserAttestInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserAttestInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
