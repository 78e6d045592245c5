/*
 * Creates the WelcomePresenter for WelcomeActivity. builder() returns a private builder that
 * demands both a WelcomeView and an AppComponent. build() passes them to initialize, which chains
 * app-service lambdas into a memoized model provider and a memoized presenter provider. Only the
 * presenter provider is kept as a field; the model provider is local but memoized, so each
 * component makes at most one model through it. inject gives the presenter to the activity through
 * BaseActivity_MembersInjector.
 */
package com.norvenex.yuela.di.component2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.contract.WelcomeView;
import com.norvenex.yuela.mvp.main.model.WelcomeModel;
import com.norvenex.yuela.mvp.main.model.WelcomeModel_Factory;
import com.norvenex.yuela.mvp.main.presenter.WelcomePresenter;
import com.norvenex.yuela.mvp.main.presenter.WelcomePresenterFactory;
import com.norvenex.yuela.mvp.main.ui.activity.WelcomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph of WelcomeActivity from the app component and the screen (its view,
 * WelcomeView). The model and the presenter are kept one per component.
 */
public final class WelcomeComponents implements WelcomeComponent {
  /**
   * Memoized, so every inject on this component receives the same presenter.
   */
  private Provider<WelcomePresenter> presenterProvider;

  /**
   * Reached only via Builder.build() once both values are checked.
   */
  private WelcomeComponents(AppComponent appComponent, WelcomeView view) {
    initialize(appComponent, view);
  }

  public static WelcomeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WelcomeComponent.Builder {
    private WelcomeView view;

    private AppComponent appComponent;

    @Override
    public Builder welcomeView(WelcomeView view) {
      // A null view throws NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WelcomeComponent build() {
      // A skipped setter throws IllegalStateException here; for example,
      // builder().welcomeView(v).build() fails on the AppComponent check.
      Preconditions.checkBuilderRequirement(view, WelcomeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WelcomeComponents(appComponent, view);
    }
  }

  /**
   * Lambdas defer every AppComponent call until get, checking each result for null with the given
   * message.
   */
  private void initialize(final AppComponent appComponent, final WelcomeView view) {
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Must exist before the presenter factory is created, because it is passed in directly.
    Provider<WelcomeModel> modelProvider = DoubleCheck.provider(
        WelcomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory fixes the view; nothing is requested from the AppComponent until this
    // provider's first get.
    this.presenterProvider = DoubleCheck.provider(
        WelcomePresenterFactory.create(modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(WelcomeActivity activity) {
    // The first call creates the presenter; later calls reuse it.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }
}
