/*
 * Supplies UserInfoActivity with a UserInfoPresenter built from app-wide objects and a
 * UserInfoModule. The caller gets a Builder from builder(), sets the module and the AppComponent,
 * and calls build(). The constructor then runs initialize to connect the providers. Six provider
 * classes forward get calls to the matching AppComponent method and throw if it returns null. The
 * model and presenter providers are DoubleCheck wrappers, so for one component instance each is
 * created once, on the first inject.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.contract.UserInfoModule;
import com.norvenex.yuela.mvp.mine.model.UserInfoModel;
import com.norvenex.yuela.mvp.mine.model.UserInfoModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.UserInfoPresenter;
import com.norvenex.yuela.mvp.mine.presenter.UserInfoPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoComponentImpl implements UserInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single cached UserInfoModel per component, created on the first get from the repository
   * manager, Gson and Application.
   */
  private Provider<UserInfoModel> modelProvider;

  /**
   * Returns the UserInfoModule instance the Builder was given, unchanged.
   */
  private Provider<UserInfoModule> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter. Since it depends on the model provider, its first get also creates the
   * model.
   */
  private Provider<UserInfoPresenter> presenterProvider;

  /**
   * Each call gives a new Builder, and each component it builds keeps its own cached model and
   * presenter.
   */
  public static UserInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter through the project BaseActivity_MembersInjector and returns the same
   * activity. The presenterProvider.get() call here is where the presenter and model are first
   * built.
   */
  private UserInfoActivity injectActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Only Builder.build() calls this, so appComponent and moduleParam have already been checked as
   * non-null.
   */
  private UserInfoComponentImpl(AppComponent appComponent, UserInfoModule moduleParam) {

    initialize(appComponent, moduleParam);
  }

  /**
   * Assignments follow dependency order because a factory's create is given the field values at
   * that moment. The model line needs the three AppComponent providers above it, and the presenter
   * line needs everything else. Swapping lines would pass null providers.
   */
  private void initialize(final AppComponent appComponent, final UserInfoModule moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(UserInfoModel_Factory.create( repositoryManagerProvider,  gsonProvider,  applicationProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The chain works like this: inject calls presenterProvider.get, and DoubleCheck calls the
    // presenter factory once. That factory pulls the model from modelProvider, which is itself
    // built once from the three providers above.
    this.presenterProvider = DoubleCheck.provider(UserInfoPresenterFactory.create( (Provider) modelProvider,  moduleProvider,  rxErrorHandlerProvider,  applicationProvider,  imageLoaderProvider,  appManagerProvider));
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Holds the two required inputs until build(). Setting either one again replaces the earlier
   * value.
   */
  private static final class Builder implements UserInfoComponent.Builder {
    private UserInfoModule module;

    private AppComponent appComponent;

    @Override
    public Builder module(UserInfoModule moduleParam) {
      // checkNotNull throws at once on a null module, so build() never sees a null that was set
      // explicitly.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public UserInfoComponent build() {
      // Throws if module() or appComponent() was never called, before any provider is created.
      Preconditions.checkBuilderRequirement(module, UserInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserInfoComponentImpl(appComponent, module);
    }
  }

  /**
   * Reads the object from the app component through repositoryManager() on every get, with no cache; a null result
   * throws.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      // The read happens on each get, but DoubleCheck builds the model only once. So in practice
      // this null check runs when the model is first created.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Reads Gson through gson() and throws if the result is null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Reads the Application through application() and throws if the result is null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Reads RxErrorHandler through rxErrorHandler() and throws if the result is null.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Reads the ImageLoader through imageLoader() and throws if the result is null.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Reads the AppManager through appManager() and throws if the result is null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
