/*
 * Builds the presenter of FillInviterActivity. The builder checks that both the view and the app
 * component were supplied, and the constructor runs initialize to chain the providers. inject
 * hands the memoized presenter to the activity via BaseActivity_MembersInjector. The AppComponent
 * is consulted only when a provider lambda is invoked, and DoubleCheck keeps one model and one
 * presenter for the life of this component.
 */
package com.norvenex.yuela.di.component2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.contract.FillInviterView;
import com.norvenex.yuela.mvp.main.model.FillInviterModel;
import com.norvenex.yuela.mvp.main.model.FillInviterModel_Factory;
import com.norvenex.yuela.mvp.main.presenter.FillInviterPresenter;
import com.norvenex.yuela.mvp.main.presenter.FillInviterPresenterFactory;
import com.norvenex.yuela.mvp.main.ui.activity.FillInviterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph of FillInviterActivity from the app component and the screen (its view,
 * FillInviterView). The model and the presenter are kept one per component.
 */
public final class DaggerFillInviterComponent implements FillInviterComponent {
  /**
   * Set before presenterProvider, because the presenter factory reads this field's value when it
   * is created.
   */
  private Provider<FillInviterModel> modelProvider;

  private Provider<FillInviterPresenter> presenterProvider;

  /**
   * Called only from Builder.build() after both requirement checks pass.
   */
  private DaggerFillInviterComponent(AppComponent appComponent, FillInviterView view) {
    initialize(appComponent, view);
  }

  public static FillInviterComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FillInviterComponent.Builder {
    private FillInviterView view;

    private AppComponent appComponent;

    @Override
    public Builder view(FillInviterView view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FillInviterComponent build() {
      // Throws IllegalStateException if view(...) or appComponent(...) was skipped; for example,
      // appComponent(c).build() without view(...) fails on the FillInviterView check.
      Preconditions.checkBuilderRequirement(view, FillInviterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFillInviterComponent(appComponent, view);
    }
  }

  /**
   * Each lambda calls the AppComponent on every get, not here, and fails with NullPointerException
   * and the given message on a null result.
   */
  private void initialize(final AppComponent appComponent, final FillInviterView view) {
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
    // Must stay ahead of the presenter assignment; if the order were reversed, the factory below
    // would receive a null modelProvider.
    this.modelProvider = DoubleCheck.provider(
        FillInviterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same view on every get; the app services stay unrequested until
    // the presenter is first built.
    this.presenterProvider = DoubleCheck.provider(
        FillInviterPresenterFactory.create(modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FillInviterActivity activity) {
    // Later calls on this component return the presenter built by the first call, so two
    // activities injected here share it.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }
}
