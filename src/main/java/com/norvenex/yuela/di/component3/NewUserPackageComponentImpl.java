/*
 * Creates the NewUserPackagePresenter and injects it into NewUserPackageActivity. A Builder must
 * receive a NewUserPackageModule and an AppComponent before build(). The private constructor then
 * calls initialize, which links the providers in dependency order. App-wide objects come from the
 * AppComponent through thin provider classes that read on each get and throw on null. The model
 * and presenter sit behind DoubleCheck, so one component instance creates each of them at most
 * once. The activity's presenter field is set when inject() is called.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.contract.NewUserPackageModule;
import com.norvenex.yuela.mvp.mine.model.NewUserPackageModel;
import com.norvenex.yuela.mvp.mine.model.NewUserPackageModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.NewUserPackagePresenter;
import com.norvenex.yuela.mvp.mine.presenter.NewUserPackagePresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.NewUserPackageActivity;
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

public final class NewUserPackageComponentImpl implements NewUserPackageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get creates the NewUserPackageModel from the repository manager, Gson and
   * Application providers. Every later get on this component returns that instance.
   */
  private Provider<NewUserPackageModel> modelProvider;

  /**
   * Hands back exactly the module object the Builder received.
   */
  private Provider<NewUserPackageModule> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Building the presenter pulls in the model provider, so a call to inject is what triggers
   * creation of both.
   */
  private Provider<NewUserPackagePresenter> presenterProvider;

  /**
   * Returns a fresh Builder. Each build() from it makes a separate component with its own cached
   * model and presenter.
   */
  public static NewUserPackageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter through the project's own BaseActivity_MembersInjector. The first call
   * creates the presenter, and later calls on this component return the same one.
   */
  private NewUserPackageActivity injectActivity(NewUserPackageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reached only from Builder.build(), after both arguments have passed the builder checks.
   */
  private NewUserPackageComponentImpl(AppComponent appComponent, NewUserPackageModule moduleParam) {

    initialize(appComponent, moduleParam);
  }

  /**
   * The factories capture the provider fields as they stand when create is called. So the three
   * AppComponent providers are assigned before the model, and the model, module and remaining
   * three providers before the presenter.
   */
  private void initialize(final AppComponent appComponent, final NewUserPackageModule moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(NewUserPackageModel_Factory.create( repositoryManagerProvider,  gsonProvider,  applicationProvider));
    // Wraps the builder's module so it can be passed where a Provider is expected.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The model provider reaches the presenter factory through a cast to raw Provider; the other
    // five providers are passed as they are.
    this.presenterProvider = DoubleCheck.provider(NewUserPackagePresenterFactory.create( (Provider) modelProvider,  moduleProvider,  rxErrorHandlerProvider,  applicationProvider,  imageLoaderProvider,  appManagerProvider));
  }

  @Override
  public void inject(NewUserPackageActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters return the Builder for chaining, and a null argument throws at once instead of at
   * build().
   */
  private static final class Builder implements NewUserPackageComponent.Builder {
    private NewUserPackageModule module;

    private AppComponent appComponent;

    @Override
    public Builder module(NewUserPackageModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public NewUserPackageComponent build() {
      // build() refuses to proceed while either field is still null and names the missing type in
      // the exception.
      Preconditions.checkBuilderRequirement(module, NewUserPackageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewUserPackageComponentImpl(appComponent, module);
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
      // Because the check runs on each get, a null result surfaces when the model is first built
      // during inject, not when the component is built.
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
   * Reads the Application through application(); both the model and the presenter depend on it.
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
