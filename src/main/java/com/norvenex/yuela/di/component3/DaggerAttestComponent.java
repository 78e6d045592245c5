/*
 * Assembles what an AttestActivity needs. The Builder takes an AttestRepository and an
 * AppComponent, initialize turns them into providers, and inject hands the activity a presenter.
 * Six light providers forward to AppComponent accessors on every call. The AttestModel and
 * AttestPresenter providers are memoized by DoubleCheck, so one component yields one model and one
 * presenter. Nothing is constructed until inject first calls presenterProvider.get().
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.contract.AttestRepository;
import com.norvenex.yuela.mvp.mine.model.AttestModel;
import com.norvenex.yuela.mvp.mine.model.AttestModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.AttestPresenter;
import com.norvenex.yuela.mvp.mine.presenter.AttestPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.AttestActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAttestComponent implements AttestComponent {
  /**
   * Holds the AttestRepository given to Builder.repository, which becomes the second argument of
   * the presenter factory.
   */
  private Provider<AttestRepository> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> integrationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AttestModel> attestModelProvider;

  private Provider<AttestPresenter> presenterProvider;

  /**
   * The constructor is reached only from Builder.build, so both arguments are non-null when
   * initialize runs.
   */
  private DaggerAttestComponent(com.jess.arms.di.component.AppComponent appComponent, AttestRepository view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a new Builder with both inputs unset.
   */
  public static AttestComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The factories keep the Provider objects they are given at create time, so any field passed to
   * a factory must be assigned on an earlier line. The suppression covers the raw casts on the
   * presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final AttestRepository view) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // DoubleCheck defers building AttestModel until the first get(), then returns that instance
    // for the rest of this component's life.
    this.attestModelProvider = DoubleCheck.provider(AttestModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Every get() returns the repository instance passed to the builder.
    this.viewProvider = InstanceFactory.<AttestRepository>create(view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.integrationProvider = new IntegrationProvider(appComponent);

    // The model and repository providers are both cast to raw Provider, which removes their type
    // arguments from the compile-time check on this call.
    this.presenterProvider = DoubleCheck.provider(AttestPresenterFactory.create((Provider) attestModelProvider, (Provider) viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider));
  }

  /**
   * Writes the presenter into the activity's mPresenter through the app's own
   * BaseActivity_MembersInjector. The first call constructs the presenter, and later calls on this
   * component reuse it.
   */
  private AttestActivity injectAttestActivity(AttestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AttestActivity activity) {
    // The activity is changed in place, and the returned reference is not used.
    injectAttestActivity(activity);
  }

  /**
   * The setters here are repository and appComponent. Each throws NullPointerException on a null
   * argument, and a repeated call overwrites the earlier value.
   */
  private static final class Builder implements AttestComponent.Builder {
    private AttestRepository view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder repository(AttestRepository view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AttestComponent build() {
      // Without a prior repository call this throws IllegalStateException before any component
      // exists. The AppComponent check runs only if this one passes.
      Preconditions.checkBuilderRequirement(view, AttestRepository.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAttestComponent(appComponent, view);
    }
  }

  /**
   * Asks the AppComponent for Gson on every get() and caches nothing here. A null result becomes a
   * NullPointerException carrying the message below.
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

  /**
   * Uses the same forwarding pattern for the Application, which feeds both the model factory and
   * the presenter factory.
   */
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

  /**
   * Supplies the IRepositoryManager that the model factory receives as its first argument.
   */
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
