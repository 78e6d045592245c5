/*
 * Wires the presenter of ConFirmInviterActivity. builder() collects the view and the app
 * component, build() checks both and runs initialize once, and inject stores the presenter in the
 * activity through BaseActivity_MembersInjector. Lambdas fetch app services from the AppComponent
 * only when asked. The model and presenter sit behind DoubleCheck, so each is created at most once
 * per component.
 */
package com.norvenex.yuela.di.component2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.contract.ConFirmInviterView;
import com.norvenex.yuela.mvp.main.model.ConFirmInviterModel;
import com.norvenex.yuela.mvp.main.model.ConFirmInviterModel_Factory;
import com.norvenex.yuela.mvp.main.presenter.ConFirmInviterPresenter;
import com.norvenex.yuela.mvp.main.presenter.ConfirmInviterPresenterFactory;
import com.norvenex.yuela.mvp.main.ui.activity.ConFirmInviterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph of ConFirmInviterActivity from the app component and the screen (its view,
 * ConFirmInviterView). The model and the presenter are kept one per component.
 */
public final class DaggerConFirmInviterComponent implements ConFirmInviterComponent {
  /**
   * Assigned before presenterProvider, because the presenter factory captures the value this field
   * holds at that moment.
   */
  private Provider<ConFirmInviterModel> modelProvider;

  private Provider<ConFirmInviterPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), which has already rejected missing values.
   */
  private DaggerConFirmInviterComponent(AppComponent appComponent, ConFirmInviterView view) {
    initialize(appComponent, view);
  }

  public static ConFirmInviterComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ConFirmInviterComponent.Builder {
    private ConFirmInviterView view;

    private AppComponent appComponent;

    @Override
    public Builder view(ConFirmInviterView view) {
      // A null view fails at once with NullPointerException instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ConFirmInviterComponent build() {
      // Throws IllegalStateException for a setter that was never called; for example, view(v)
      // alone followed by build() fails on the AppComponent check.
      Preconditions.checkBuilderRequirement(view, ConFirmInviterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConFirmInviterComponent(appComponent, view);
    }
  }

  /**
   * Nothing here calls the app component; each lambda asks it on every get and throws
   * NullPointerException with this message if it returns null.
   */
  private void initialize(final AppComponent appComponent, final ConFirmInviterView view) {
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
    // Swapping this with the presenter step would hand the presenter factory a null model
    // provider.
    this.modelProvider = DoubleCheck.provider(
        ConFirmInviterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is held as a fixed instance; everything else stays lazy until the presenter is
    // first requested.
    this.presenterProvider = DoubleCheck.provider(
        ConfirmInviterPresenterFactory.create(modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ConFirmInviterActivity activity) {
    // The first call creates the presenter; a second activity injected by the same component gets
    // that same instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }
}
