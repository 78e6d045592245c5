/*
 * Builds the presenter for ApplyDetailActivity and hands it to the activity. The nested Builder
 * collects an ApplyDetailModule and an AppComponent, and both are required. build() passes them to
 * the private constructor, which wires every provider in initialize. The small provider classes
 * read shared objects such as the repository manager, Gson and Application from the AppComponent
 * on each get. The model and presenter providers are wrapped in DoubleCheck, so each is created at
 * most once per component instance. inject() then sets the activity's presenter.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.ApplyDetailModule;
import com.norvenex.yuela.mvp.mine.model.ApplyDetailModel;
import com.norvenex.yuela.mvp.mine.model.ApplyDetailModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.ApplyDetailPresenter;
import com.norvenex.yuela.mvp.mine.presenter.ApplyDetailPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplyDetailActivity;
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

public final class ApplyDetailComponentImpl implements ApplyDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached provider: the first get builds the ApplyDetailModel from the repository manager, Gson
   * and Application. Later gets return that same model for the life of this component.
   */
  private Provider<ApplyDetailModel> applyDetailModelProvider;

  /**
   * Returns the very module object given to the Builder; this is how the presenter factory
   * receives the module.
   */
  private Provider<ApplyDetailModule> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached like the model provider. Injecting the same activity twice through one component gives
   * it the same presenter, while a component from a new builder() makes a new one.
   */
  private Provider<ApplyDetailPresenter> presenterProvider;

  /**
   * Entry point for creating the component. Callers must set both module and appComponent on the
   * returned Builder before build(), or build() throws.
   */
  public static ApplyDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The get call here first creates the presenter, and with it the model and the reads from the
   * AppComponent. A null from the AppComponent therefore shows up here rather than in build(). The
   * presenter is stored through the injector from the com.jess.arms base package.
   */
  private ApplyDetailActivity injectActivity(ApplyDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already checked that
   * both arguments are present.
   */
  private ApplyDetailComponentImpl(AppComponent appComponent, ApplyDetailModule moduleParam) {

    initialize(appComponent, moduleParam);
  }

  /**
   * Order matters because each factory's create receives the field values as they stand. The
   * repository manager, Gson and Application providers come before the model line, and everything
   * else comes before the presenter line. Moving a line up would hand a null provider to a
   * factory.
   */
  private void initialize(final AppComponent appComponent, final ApplyDetailModule moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.applyDetailModelProvider = DoubleCheck.provider(ApplyDetailModel_Factory.create( repositoryManagerProvider,  gsonProvider,  applicationProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter takes six providers: model, module, error handler, Application, image loader
    // and app manager. The Application provider is the same object the model uses.
    this.presenterProvider = DoubleCheck.provider(ApplyDetailPresenterFactory.create( (javax.inject.Provider) applyDetailModelProvider,  moduleProvider,  rxErrorHandlerProvider,  applicationProvider,  imageLoaderProvider,  appManagerProvider));
  }

  @Override
  public void inject(ApplyDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters reject null at once through checkNotNull and may be called again to replace a value.
   * build() then checks that neither was left unset.
   */
  private static final class Builder implements ApplyDetailComponent.Builder {
    private ApplyDetailModule module;

    private AppComponent appComponent;

    @Override
    public Builder module(ApplyDetailModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public ApplyDetailComponent build() {
      Preconditions.checkBuilderRequirement(module, ApplyDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ApplyDetailComponentImpl(appComponent, module);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get, with no cache of its own.
   * Caching happens only in the DoubleCheck around the model.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      // A null from the AppComponent becomes a NullPointerException here, so the model factory
      // never receives a null repository manager.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Reads Gson from the app component through gson() and does not accept a null result.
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
   * Reads the Application through application(); the model and the presenter both depend on it.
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
