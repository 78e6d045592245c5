/*
 * Builds the objects an ApplyTypeActivity needs and hands it a presenter. The builder collects a
 * view and an AppComponent. initialize then wires providers that fetch the repository manager,
 * Gson, application, error handler, image loader and app manager from the AppComponent each time
 * they are asked. The model and presenter providers are wrapped in DoubleCheck, so one component
 * creates at most one model and one presenter, and only when inject first runs. A component has to
 * come from builder() with both inputs set before inject can be called.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.ApplyTypeView;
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
 * Every Provider field is assigned once in initialize and only read afterwards. The only state
 * that changes later is the memoized model and presenter held inside the DoubleCheck wrappers.
 */
public final class DaggerApplyTypeComponent implements ApplyTypeComponent {
  private Provider<ApplyTypeView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> integrationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ApplyTypeModel> applyTypeModelProvider;

  private Provider<ApplyTypePresenter> presenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * rejected a missing view or AppComponent.
   */
  private DaggerApplyTypeComponent(com.jess.arms.di.component.AppComponent appComponent, ApplyTypeView view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a fresh, empty builder, and each component built from it gets its own
   * presenter.
   */
  public static ApplyTypeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory keeps the Provider objects passed to it at create
   * time. A field used as an argument must be assigned on an earlier line, or the factory would
   * receive null. The unchecked suppression covers the raw Provider cast on the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final ApplyTypeView view) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Nothing is constructed yet. DoubleCheck defers building ApplyTypeModel until the first get()
    // and returns that same instance on every later call.
    this.applyTypeModelProvider = DoubleCheck.provider(ApplyTypeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the already-checked view, so every get() returns that same object.
    this.viewProvider = InstanceFactory.<ApplyTypeView>create(view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.integrationProvider = new IntegrationProvider(appComponent);

    // The raw javax.inject.Provider cast strips the ApplyTypeModel type argument before the model
    // provider reaches the factory. Because of DoubleCheck, repeated inject calls on one component
    // hand out the same presenter.
    this.presenterProvider = DoubleCheck.provider(ApplyTypePresenterFactory.create((javax.inject.Provider) applyTypeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider));
  }

  /**
   * Stores the presenter in the activity's mPresenter and returns that same activity. If the
   * activity is injected again, or a second activity is injected through this component, it
   * receives the identical presenter.
   */
  private ApplyTypeActivity injectApplyTypeActivity(ApplyTypeActivity instance) {
    // Member injection goes through BaseActivity_MembersInjector. The presenter is created on the first call, not when the
    // component is built.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ApplyTypeActivity activity) {
    // The activity's presenter field is set by this call, so it has to happen before any code
    // relies on that field.
    injectApplyTypeActivity(activity);
  }

  /**
   * Setters reject null at once with NullPointerException, and build rejects any setter that was
   * never called. Calling a setter twice keeps the last value.
   */
  private static final class Builder implements ApplyTypeComponent.Builder {
    private ApplyTypeView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(ApplyTypeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ApplyTypeComponent build() {
      // Throws IllegalStateException naming ApplyTypeView when view() was never called. The view
      // is checked first, so with both inputs unset that is the error reported.
      Preconditions.checkBuilderRequirement(view, ApplyTypeView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerApplyTypeComponent(appComponent, view);
    }
  }

  /**
   * Each of the six provider classes below keeps the AppComponent and forwards get() to one of its
   * accessors without caching, so whether the same object comes back is up to the AppComponent. A
   * null result raises NullPointerException with the message shown.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's AppManager, which reaches the presenter factory as its last
   * argument.
   */
  private static class IntegrationProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
