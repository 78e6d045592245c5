/*
 * Supplies UserAttestInfoActivity with its presenter through the AttestInfoComponent interface.
 * The builder takes a UserAttestInfoView and an AppComponent. The private constructor builds
 * delegating providers for the AppComponent's services, plus DoubleCheck-cached providers for the
 * model and presenter. inject() fetches the cached presenter and writes it into the activity. Both
 * builder inputs are required, and object creation happens lazily on the first inject().
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.UserAttestInfoView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.UserAttestInfoModel;
import com.norvenex.yuela.mvp.mine.model.UserAttestInfoModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.UserAttestInfoPresenter;
import com.norvenex.yuela.mvp.mine.presenter.UserAttestInfoPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.UserAttestInfoActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserAttestInfoComponent implements AttestInfoComponent {
  /**
   * Set once during initialize() and read-only afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caching gives one UserAttestInfoModel for the lifetime of this component.
   */
  private Provider<UserAttestInfoModel> modelProvider;

  /**
   * Wraps the view given to the builder; every get() returns that same object.
   */
  private Provider<UserAttestInfoView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so repeated inject() calls on one component share a single UserAttestInfoPresenter.
   */
  private Provider<UserAttestInfoPresenter> presenterProvider;

  public static AttestInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The first get() here triggers construction of the model and presenter. The presenter is then
   * assigned to the activity's mPresenter field.
   */
  private UserAttestInfoActivity injectPresenter(UserAttestInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Only reached through Builder.build(), so both arguments are already known to be non-null.
   */
  private DaggerUserAttestInfoComponent(AppComponent appComponentParam, UserAttestInfoView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * The assignment order follows the dependencies. The repository, Gson and application providers
   * must exist before the model factory captures them. The model, view and remaining providers
   * must exist before the presenter factory captures them.
   */
  private void initialize(final AppComponent appComponentParam, final UserAttestInfoView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(UserAttestInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Only the provider chain is created here; the presenter itself is not constructed yet.
    this.presenterProvider =
        DoubleCheck.provider(
            UserAttestInfoPresenterFactory.create(
                (Provider) modelProvider,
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
   * The interface methods module() and appComponent() simply forward to the public setters and
   * return this builder for chaining.
   */
  private static final class Builder implements AttestInfoComponent.Builder {
    private UserAttestInfoView userAttestInfoView;

    private AppComponent appComponent;

    @Override
    public AttestInfoComponent.Builder module(UserAttestInfoView module) {
      this.setModule(module);
      return this;
    }

    @Override
      public AttestInfoComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public AttestInfoComponent build() {
      // build() throws IllegalStateException if either input was never supplied.
      Preconditions.checkBuilderRequirement(userAttestInfoView, UserAttestInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserAttestInfoComponent(appComponent, userAttestInfoView);
    }

    public Builder setModule(UserAttestInfoView module) {
      // checkNotNull throws NullPointerException on a null view, so a bad input fails at set time
      // rather than in build().
      this.userAttestInfoView = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these providers forwards get() to the matching AppComponent accessor on every call. It
   * throws NullPointerException with the given message if that accessor returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
