/*
 * Writes four package-visible fields on an existing PhoneLoginPresenter. injectMembers resolves
 * each stored provider and forwards the value to its static setter. PhoneLoginPresenterFactory
 * uses the same setters straight after construction.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link PhoneLoginPresenter}.
 */
public final class PhoneLoginPresenterInjector implements MembersInjector<PhoneLoginPresenter> {
  @Override
  public void injectMembers(PhoneLoginPresenter instance) {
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
   * Only keeps the providers until injectMembers asks them.
   */
  public PhoneLoginPresenterInjector(Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Direct, unchecked assignment: null is stored as given and overwrites any prior value.
   */
  public static void injectErrorHandler(PhoneLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PhoneLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PhoneLoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PhoneLoginPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
