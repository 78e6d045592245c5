/*
 * Produces a new EditNamePresenter for each get() call. The EditNameModel2 and EditNameView
 * providers are read first to build the presenter. The error handler, Application, image loader
 * and app manager providers are read next, each value going through
 * EditNamePresenterMembersInjector into the presenter's fields before the object is returned.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.EditNameModel2;
import com.norvenex.yuela.mvp.mine.contract.EditNameView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditNamePresenterFactory implements Factory<EditNamePresenter> {
  /**
   * Read once per get() call, together with viewProvider, to supply the constructor arguments.
   */
  private final Provider<EditNameModel2> modelProvider;

  private final Provider<EditNameView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Providers are kept exactly as passed; nothing is read from them until get() runs.
   */
  public EditNamePresenterFactory(
      Provider<EditNameModel2> modelProvider,
      Provider<EditNameView> viewProvider,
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

  public static EditNamePresenterFactory create(
      Provider<EditNameModel2> modelProvider,
      Provider<EditNameView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Convenience static builder with the same parameters and order as the constructor.
    return new EditNamePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public EditNamePresenter get() {
    EditNamePresenter instance = new EditNamePresenter(modelProvider.get(), viewProvider.get());
    // Injection is ordered after construction, so none of these four values exist for the
    // constructor; if any provider throws, get() propagates it and the partly filled presenter is
    // discarded.
    EditNamePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EditNamePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditNamePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EditNamePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
