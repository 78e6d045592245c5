/*
 * Builds FindPresenter objects for dependency injection. The constructor stores the six providers,
 * and each get creates a new presenter. The model and view go into the presenter's constructor,
 * and the error handler, application, image loader and app manager are then set on its fields
 * through FindPresenter_MembersInjector, in that order. Because of this, those four fields are
 * still null while FindPresenter's constructor runs, and only get asks the providers for values.
 */
package com.norvenex.yuela.mvp.find.presenter;

import android.app.Application;

import com.norvenex.yuela.contract.FindService;
import com.norvenex.yuela.contract.FindView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenter_Factory implements dagger.internal.Factory<FindPresenter> {
  /**
   * This provider and the view provider supply the two constructor arguments; the other four
   * supply fields set after construction.
   */
  private final javax.inject.Provider<FindService> modelProvider;

  private final javax.inject.Provider<FindView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is requested until get.
   */
  public FindPresenter_Factory(javax.inject.Provider<FindService> modelProvider,
      javax.inject.Provider<FindView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static FindPresenter_Factory create(javax.inject.Provider<FindService> modelProvider,
      javax.inject.Provider<FindView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new FindPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public FindPresenter get() {
    // Every call asks each provider again and returns a new presenter, so two calls never return
    // the same instance.
    FindPresenter instance = new FindPresenter(modelProvider.get(), viewProvider.get());
    // The error handler has to be set before any load or download method runs, because each
    // subscriber and permission request is given this field.
    FindPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    FindPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FindPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // appManager is injected last; downloads cast its getTopActivity() result to FragmentActivity
    // for the permission request.
    FindPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
