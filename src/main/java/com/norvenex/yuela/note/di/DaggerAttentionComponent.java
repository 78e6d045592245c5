/*
 * Builds the dependency graph for the attention screen and injects its presenter into an
 * AttentionActivity. The builder takes the AppComponent and an AttentionView; build() checks both
 * and hands them to initialize, which chains AppComponent-forwarding providers into a memoized
 * AttentionModel provider, then, with the view, into a memoized AttentionPresenter provider.
 * inject pulls the presenter from that chain, so every inject on one component receives the same
 * presenter while a second component makes its own. Calls must follow builder(), both setters,
 * build(), then inject.
 */
package com.norvenex.yuela.note.di;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.AttentionView;
import com.norvenex.yuela.mvp.note.model.AttentionModel;
import com.norvenex.yuela.mvp.note.model.AttentionModelFactory;
import com.norvenex.yuela.mvp.note.presenter.AttentionPresenter;
import com.norvenex.yuela.mvp.note.presenter.AttentionPresenterFactory;
import com.norvenex.yuela.mvp.note.ui.activity.AttentionActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed for the raw Provider cast of the model provider in initialize.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAttentionComponent implements AttentionComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // DoubleCheck-wrapped: the model factory runs at most once per component, on the first get().
  private Provider<AttentionModel> attentionModelProvider;

  // Returns the AttentionView given to the builder on every get(); nothing is constructed.
  private Provider<AttentionView> attentionModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // The provider inject reads; memoized, so all injections through this component share one
  // presenter.
  private Provider<AttentionPresenter> attentionPresenterProvider;

  // Reached only through build(), after the builder has checked both arguments.
  private DaggerAttentionComponent(AppComponent appComponentParam, AttentionView attentionViewParam) {

    initialize(appComponentParam, attentionViewParam);

  }

  // A new builder each time, so separate components never share a model or presenter.
  public static AttentionComponentBuilder builder() {
    return new DaggerAttentionComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AttentionView attentionViewParam) {
    // These assignments must precede the factory calls below, since each create call captures the
    // provider fields current at that moment; moving a factory above the providers it takes would
    // hand it null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider =
        new GsonProvider(appComponentParam);

    this.applicationProvider =
        new ApplicationProvider(appComponentParam);

    // Wrapping in DoubleCheck means creating the component does not call the model factory; the
    // first get() does, and its result is cached.
    this.attentionModelProvider =
        DoubleCheck.provider(AttentionModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory simply hands back the supplied view on each get().
    this.attentionModule =
        InstanceFactory.create(attentionViewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // The raw cast passes the AttentionModel provider to whatever Provider parameter type the
    // factory declares; the presenter gets the same DoubleCheck caching as the model.
    this.attentionPresenterProvider =
        DoubleCheck.provider(AttentionPresenterFactory.create(
            (Provider) attentionModelProvider,
            attentionModule,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(AttentionActivity activity) {
    // The returned activity from the helper is discarded; only the side effect matters.
    injectAttentionActivity(activity);
  }

  private AttentionActivity injectAttentionActivity(AttentionActivity instance) {
    // First call creates the presenter; any later inject on this component gets the cached
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, attentionPresenterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build(); the last value set for each wins.
  private static final class DaggerAttentionComponentBuilder implements AttentionComponentBuilder {
    private AttentionView module;

    private AppComponent appComponent;

    @Override
    public DaggerAttentionComponentBuilder module(AttentionView module) {
      // A null argument throws NullPointerException here, so build() only has to catch setters
      // that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerAttentionComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AttentionComponent build() {
      // The view is checked before the AppComponent, so if neither was set the exception names
      // AttentionView.
      if (module == null) {
        throw new IllegalStateException(AttentionView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttentionComponent(appComponent, module);
    }
  }

  // Each of these providers calls one AppComponent method on every get(), caches nothing, and
  // throws NullPointerException on a null result instead of passing it on. The repository manager
  // goes only to the model factory.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
       IRepositoryManager provided = appComponent.repositoryManager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  // Used only by the model factory.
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

  // Passed to both the model and presenter factories.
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

  // From here on, each provider is used only by the presenter factory.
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
