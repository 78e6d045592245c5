/*
 * Hands out a new EditPwdPresenter on each get(), constructed from the EditPwdModel and
 * EditPwdView providers' current values. Afterwards the error handler, Application, image loader
 * and app manager are pulled from their providers and set through
 * EditPwdPresenterMembersInjector's static methods. The finished presenter is then returned, and
 * no presenter is kept by the factory.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.model.EditPwdModel;
import com.norvenex.yuela.mvp.mine.contract.EditPwdView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditPwdPresenterFactory implements Factory<EditPwdPresenter> {
  /**
   * The model and view providers are consulted once per get() and only for constructor arguments.
   */
  private final Provider<EditPwdModel> modelProvider;

  private final Provider<EditPwdView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Performs no validation; the providers are only dereferenced inside get(), where a null one
   * raises NullPointerException.
   */
  public EditPwdPresenterFactory(
      Provider<EditPwdModel> modelProvider,
      Provider<EditPwdView> viewProvider,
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

  public static EditPwdPresenterFactory create(
      Provider<EditPwdModel> modelProvider,
      Provider<EditPwdView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static alternative to the constructor; it adds nothing beyond calling it.
    return new EditPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public EditPwdPresenter get() {
    EditPwdPresenter instance = new EditPwdPresenter(modelProvider.get(), viewProvider.get());
    // Must follow construction because the setters need an existing instance; consequently the
    // presenter's constructor cannot use the error handler, Application, image loader or app
    // manager.
    EditPwdPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EditPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EditPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
