/*
 * Fills four package-visible fields of an already constructed ConFirmInviterPresenter.
 * injectMembers reads each stored provider once and passes the result to the matching static
 * setter. The factory skips this class's instances and calls the same setters itself right after
 * the presenter's constructor.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link ConFirmInviterPresenter}.
 */
public final class ConfirmInviterPresenterInjector implements MembersInjector<ConFirmInviterPresenter> {
  @Override
  public void injectMembers(ConFirmInviterPresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectImageLoader(instance, imageLoader.get());
    injectAppManager(instance, appManager.get());
  }

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Only stores the providers; none of them is asked for a value before injectMembers.
   */
  public ConfirmInviterPresenterInjector(Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Plain assignment with no check, so a null argument is stored as is and replaces any earlier
   * value.
   */
  public static void injectErrorHandler(ConFirmInviterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConFirmInviterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConFirmInviterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConFirmInviterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
