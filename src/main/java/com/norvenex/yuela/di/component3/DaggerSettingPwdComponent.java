package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.app.mvp.contract.SettingPwdView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.SettingPwdModel;
import com.norvenex.yuela.mvp.mine.model.SettingPwdModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.SettingPwdPresenter;
import com.norvenex.yuela.mvp.mine.presenter.SettingPwdPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingPwdActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the set-password screen: one SettingPwdView plus the app-level graph, both required by the
 * builder.
 */
public final class DaggerSettingPwdComponent implements SettingPwdComponent {
  private Provider<com.jess.arms.integration.j> repositoryManagerProvider;

  private Provider<com.google.gson.e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingPwdModel> settingPwdModelProvider;

  private Provider<SettingPwdView> settingPwdModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.integration.f> appManagerProvider;

  private Provider<SettingPwdPresenter> settingPwdPresenterProvider;

  private DaggerSettingPwdComponent(com.jess.arms.a.a.a_2 appComponentParam, SettingPwdView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static SettingPwdComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final SettingPwdView moduleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps a single SettingPwdModel per component; its dependencies are fetched only
    // when it is first requested.
    this.settingPwdModelProvider =
        DoubleCheck.provider(
            SettingPwdModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view given to the builder is returned as is by this provider.
    this.settingPwdModule = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached, so repeated injection from one component reuses the presenter. The raw Provider cast
    // widens the model type for the factory.
    this.settingPwdPresenterProvider =
        DoubleCheck.provider(
            SettingPwdPresenterFactory.create(
                (Provider) settingPwdModelProvider,
                settingPwdModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SettingPwdActivity activity) {
    injectSettingPwdActivity(activity);
  }

  /**
   * Sets only the presenter field declared on the base activity.
   */
  private SettingPwdActivity injectSettingPwdActivity(SettingPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPwdPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw on null; build() throws if a required input was never supplied.
   */
  private static final class Builder implements SettingPwdComponent.Builder {
    private SettingPwdView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder module(SettingPwdView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public SettingPwdComponent build() {
      Preconditions.checkBuilderRequirement(module, SettingPwdView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerSettingPwdComponent(appComponent, module);
    }
  }

  /**
   * No caching here: each get() re-reads h() and rejects null.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      return Preconditions.checkNotNull(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads b() on every call and rejects null.
   */
  private static class GsonProvider implements Provider<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads a() on every call; shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads c() on every call and rejects null.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads d() on every call and rejects null.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads f() on every call and rejects null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
