package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.arch.mine.contract.PruchasingDataSource;
import com.norvenex.yuela.arch.mine.contract.PruchasingView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PruchasingPresenter; the model argument is typed as PruchasingDataSource, as in the
 * presenter's constructor.
 */
public final class PruchasingPresenterFactory implements b.c.b_2<PruchasingPresenter> {
  private final c.a.a_2<PruchasingDataSource> modelProvider;

  private final c.a.a_2<PruchasingView> viewProvider;

  private final c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final c.a.a_2<AppManager> appManagerProvider;

  public PruchasingPresenterFactory(
      c.a.a_2<PruchasingDataSource> modelProvider,
      c.a.a_2<PruchasingView> viewProvider,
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
  public PruchasingPresenter get() {
    // The model and view must come first, since the presenter cannot be built without them.
    PruchasingPresenter instance = new PruchasingPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set one after another once the object exists, so they stay null while it is being
    // constructed.
    PruchasingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PruchasingPresenterInjector.injectApplication(instance, applicationProvider.get());
    PruchasingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Nothing is reused between calls; every get makes a new instance.
    PruchasingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the six providers as given.
   */
  public static PruchasingPresenterFactory create(
      c.a.a_2<PruchasingDataSource> modelProvider,
      c.a.a_2<PruchasingView> viewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      c.a.a_2<AppManager> appManagerProvider) {
    return new PruchasingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
