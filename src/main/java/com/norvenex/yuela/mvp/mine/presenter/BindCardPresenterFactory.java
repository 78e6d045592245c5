/*
 * Creates BindCardPresenter objects. get() pulls a model and a view from their providers and
 * passes them to the constructor. It then pulls the error handler, Application, image loader and
 * app manager and passes each to BindCardPresenterMembersInjector, which writes it into the new
 * instance. The six providers are kept in final fields and read afresh on every get(), and nothing
 * is cached, so each call returns a new presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.BindCardModelContract;
import com.norvenex.yuela.mvp.mine.contract.BindCardView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindCardPresenterFactory implements Factory<BindCardPresenter> {
  private final Provider<BindCardModelContract> modelProvider;

  private final Provider<BindCardView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindCardPresenterFactory(
      Provider<BindCardModelContract> modelProvider,
      Provider<BindCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are only stored here; none is called until get(), so building the factory creates
    // no dependency.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BindCardPresenterFactory create(
      Provider<BindCardModelContract> modelProvider,
      Provider<BindCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut with the same argument order as the constructor.
    return new BindCardPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public BindCardPresenter get() {
    BindCardPresenter instance =
        new BindCardPresenter(modelProvider.get(), viewProvider.get());
    // Field assignment comes after construction because the injector needs an existing instance,
    // so these four values are not yet set while BindCardPresenter's constructor runs.
    BindCardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindCardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
