package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.app.di.contract.RefundGoldView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.RefundGoldModel;
import com.norvenex.yuela.mvp.mine.model.RefundGoldModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.RefundGoldPresenter;
import com.norvenex.yuela.mvp.mine.presenter.RefundGoldPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundGoldActivity;
import com.google.gson.e_2;
import com.jess.arms.integration.f;
import com.jess.arms.integration.j;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the RefundGoldPresenter for RefundGoldActivity from the app component plus the supplied
 * view.
 */
public final class DaggerRefundGoldComponent implements RefundGoldComponent {
  private Provider<j> integrationProvider;

  private Provider<e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RefundGoldModel> modelProvider;

  private Provider<RefundGoldView> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<f> appManagerProvider;

  private Provider<RefundGoldPresenter> presenterProvider;

  private DaggerRefundGoldComponent(com.jess.arms.a.a.a_2 appComponent, RefundGoldView module) {
    initialize(appComponent, module);
  }

  public static RefundGoldComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because the factories capture the provider fields when
   * they are created.
   */
  private void initialize(com.jess.arms.a.a.a_2 appComponent, RefundGoldView module) {

    this.integrationProvider =
        new AppLifecycleProvider(appComponent);

    this.gsonProvider =
        new GsonProvider(appComponent);

    this.applicationProvider =
        new ApplicationProvider(appComponent);

    // Cached, so one model instance serves the whole component.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(RefundGoldModelFactory.create(integrationProvider, gsonProvider, applicationProvider));

    this.moduleProvider =
        dagger.internal.InstanceFactory.create(module);

    this.errorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);

    this.appManagerProvider =
        new IntegrationManagerProvider(appComponent);

    // Cached presenter: every inject on this component shares one instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            RefundGoldPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RefundGoldActivity activity) {
    injectPresenter(activity);
  }

  private RefundGoldActivity injectPresenter(RefundGoldActivity instance) {
    // get creates the presenter on first use only.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements RefundGoldComponent.Builder {
    private RefundGoldView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder module(RefundGoldView module) {
      // Null inputs fail here and not in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RefundGoldComponent build() {
      // Both inputs are required before the component can be created
      Preconditions.checkBuilderRequirement(module, RefundGoldView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerRefundGoldComponent(appComponent, module);
    }
  }

  /**
   * Delegates to the app component on each get and throws on a null result, like the other
   * provider classes.
   */
  private static class IntegrationManagerProvider implements Provider<f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IntegrationManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppLifecycleProvider implements Provider<j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppLifecycleProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
