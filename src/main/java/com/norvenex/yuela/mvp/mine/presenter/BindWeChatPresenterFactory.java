/*
 * Produces a BindWeChatPresenter on each get(). The model provider and the BindWeChatModule
 * provider supply the two constructor arguments. Four further providers supply the error handler,
 * Application, image loader and app manager, which BindWeChatPresenterMembersInjector writes into
 * the new instance. All six providers are fixed at construction, and because get() always calls
 * new, no two calls share a presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.BindWeChatModelContract;
import com.norvenex.yuela.mvp.mine.contract.BindWeChatModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindWeChatPresenterFactory implements Factory<BindWeChatPresenter> {
  private final Provider<BindWeChatModelContract> modelProvider;

  private final Provider<BindWeChatModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindWeChatPresenterFactory(
      Provider<BindWeChatModelContract> modelProvider,
      Provider<BindWeChatModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; nothing is requested from them here.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BindWeChatPresenterFactory create(
      Provider<BindWeChatModelContract> modelProvider,
      Provider<BindWeChatModule> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor directly with the same six providers in the same
    // order.
    return new BindWeChatPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public BindWeChatPresenter get() {
    // The constructor runs before any injector call, so these four fields are still unset inside
    // it; each provider's get() is called exactly once per presenter.
    BindWeChatPresenter instance =
        new BindWeChatPresenter(modelProvider.get(), viewProvider.get());
    BindWeChatPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindWeChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The value from imageLoaderProvider is stored in imageLoader.
    BindWeChatPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindWeChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four fields are assigned.
    return instance;
  }
}
