package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.app.mine.contract.UserAttestInfoView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.UserAttestInfoModel;
import com.norvenex.yuela.mvp.mine.model.UserAttestInfoModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.UserAttestInfoPresenter;
import com.norvenex.yuela.mvp.mine.presenter.UserAttestInfoPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.UserAttestInfoActivity;
import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import com.jess.arms.integration.j;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements AttestInfoComponent, whose name differs from this class, and injects
 * UserAttestInfoPresenter into UserAttestInfoActivity.
 */
public final class DaggerUserAttestInfoComponent implements AttestInfoComponent {
  private Provider<j> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UserAttestInfoModel> modelProvider;

  private Provider<UserAttestInfoView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<f> appManagerProvider;

  private Provider<UserAttestInfoPresenter> presenterProvider;

  public static AttestInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The presenter comes from a cached provider, so injecting twice through the same component
   * reuses one presenter.
   */
  private UserAttestInfoActivity injectPresenter(UserAttestInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DaggerUserAttestInfoComponent(a_2 appComponentParam, UserAttestInfoView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Field order follows dependencies: the model needs the repository, Gson and application
   * providers, and the presenter needs the model and the module instance.
   */
  private void initialize(final a_2 appComponentParam, final UserAttestInfoView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes model creation lazy and once-only for this component.
    this.modelProvider = DoubleCheck.provider(UserAttestInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The UserAttestInfoView given to the builder is passed as-is to the presenter factory.
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenterProvider =
        DoubleCheck.provider(
            UserAttestInfoPresenterFactory.create(
                modelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UserAttestInfoActivity activity) {
    injectPresenter(activity);
  }

  /**
   * build() checks that both the view and the parent component are set, so a component is never
   * created with either missing.
   */
  private static final class Builder implements AttestInfoComponent.Builder {
    private UserAttestInfoView userAttestInfoView;

    private a_2 appComponent;

    @Override
    public AttestInfoComponent.Builder module(UserAttestInfoView module) {
      this.setModule(module);
      return this;
    }

    @Override
      public AttestInfoComponent.Builder appComponent(a_2 appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public AttestInfoComponent build() {
      // Throws IllegalStateException when module() was not called before build().
      Preconditions.checkBuilderRequirement(userAttestInfoView, UserAttestInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerUserAttestInfoComponent(appComponent, userAttestInfoView);
    }

    public Builder setModule(UserAttestInfoView module) {
      this.userAttestInfoView = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached here: each get() asks the parent component again and throws NullPointerException if
   * it returns null.
   */
  private static class RepositoryManagerProvider implements Provider<j> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<f> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
