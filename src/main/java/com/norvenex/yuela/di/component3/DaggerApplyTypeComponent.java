package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.di.mine.contract.ApplyTypeView;
import com.norvenex.yuela.mvp.mine.model.ApplyTypeModel;
import com.norvenex.yuela.mvp.mine.model.ApplyTypeModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.ApplyTypePresenter;
import com.norvenex.yuela.mvp.mine.presenter.ApplyTypePresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplyTypeActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component that builds one ApplyTypePresenter per component instance and hands it to
 * an ApplyTypeActivity. Every shared dependency is pulled lazily from the app component on each
 * get().
 */
public final class DaggerApplyTypeComponent implements ApplyTypeComponent {
  private Provider<ApplyTypeView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.b.e.c_2> cacheProvider;

  private Provider<com.jess.arms.integration.f> integrationProvider;

  private Provider<com.jess.arms.integration.j> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ApplyTypeModel> applyTypeModelProvider;

  private Provider<ApplyTypePresenter> presenterProvider;

  private DaggerApplyTypeComponent(com.jess.arms.a.a.a_2 appComponent, ApplyTypeView view) {
    initialize(appComponent, view);
  }

  public static ApplyTypeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ApplyTypeView view) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // DoubleCheck caches the first model built, so every presenter from this component shares one
    // model. Its three inputs must be assigned above, because the factory keeps the providers it
    // is given.
    this.applyTypeModelProvider = DoubleCheck.provider(ApplyTypeModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    // The view is fixed at build time; every get() returns this same instance.
    this.viewProvider = InstanceFactory.<ApplyTypeView>create(view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.cacheProvider = new CacheProvider(appComponent);

    this.integrationProvider = new IntegrationProvider(appComponent);

    // The presenter is cached too, so calling inject twice, or on two activities, hands out the
    // same presenter instance. All six providers must already be set, since a null one would only
    // fail later, on get().
    this.presenterProvider = DoubleCheck.provider(ApplyTypePresenterFactory.create(applyTypeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, integrationProvider));
  }

  private ApplyTypeActivity injectApplyTypeActivity(ApplyTypeActivity instance) {
    // Member injection goes through com.jess.arms.base.b_2 rather than
    // BaseActivity_MembersInjector. The presenter is created on the first call, not when the
    // component is built.
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ApplyTypeActivity activity) {
    injectApplyTypeActivity(activity);
  }

  private static final class Builder implements ApplyTypeComponent.Builder {
    private ApplyTypeView view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder view(ApplyTypeView view) {
      // A null view fails here, not later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ApplyTypeComponent build() {
      // build() throws if view() or appComponent() was never called, so both setters are
      // mandatory.
      Preconditions.checkBuilderRequirement(view, ApplyTypeView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerApplyTypeComponent(appComponent, view);
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Each provider asks the app component again on every get() and throws if it returns null.
      // No null reaches the model or presenter factories.
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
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

  private static class CacheProvider implements Provider<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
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

  private static class IntegrationProvider implements Provider<com.jess.arms.integration.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IntegrationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
