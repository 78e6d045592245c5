/*
 * Produces the presenter for LoginActivity. build() requires both the LoginView and the
 * AppComponent; initialize then links app-service lambdas into a memoized LoginModel provider and
 * a memoized LoginPresenter provider. inject passes that presenter into the activity with
 * BaseActivity_MembersInjector. Every activity injected by one component instance therefore shares
 * one presenter, and the component makes one model.
 */
package com.norvenex.yuela.di.component2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.contract.LoginView;
import com.norvenex.yuela.mvp.main.model.LoginModel;
import com.norvenex.yuela.mvp.main.model.LoginModel_Factory;
import com.norvenex.yuela.mvp.main.presenter.LoginPresenter;
import com.norvenex.yuela.mvp.main.presenter.LoginPresenterFactory;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph of LoginActivity from the app component and the screen (its view,
 * LoginView). The model and the presenter are kept one per component.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Holds the value captured by the presenter factory, so it is assigned first.
   */
  private Provider<LoginModel> modelProvider;

  private Provider<LoginPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after the requirement checks.
   */
  private DaggerLoginComponent(AppComponent appComponent, LoginView view) {
    initialize(appComponent, view);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LoginComponent.Builder {
    private LoginView view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginView view) {
      // A null argument throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException naming the class of whichever value was never set.
      Preconditions.checkBuilderRequirement(view, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }

  /**
   * Only builds providers; the AppComponent methods run when a lambda's get is called, and each
   * result is checked for null with this message.
   */
  private void initialize(final AppComponent appComponent, final LoginView view) {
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
    // If this ran after the presenter step, the presenter factory would be built with a null model
    // provider.
    this.modelProvider = DoubleCheck.provider(
        LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from a fixed-instance provider; the rest stays lazy until the first get.
    this.presenterProvider = DoubleCheck.provider(
        LoginPresenterFactory.create(modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // The first call triggers creation of the presenter; further calls reuse it.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }
}
