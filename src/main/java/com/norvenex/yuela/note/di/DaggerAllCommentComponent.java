/*
 * Wires the all-comments screen: the builder collects the app-wide AppComponent and an
 * AllCommentContractView, the constructor turns them into a chain of providers, and inject hands
 * an AllCommentPresenter to an AllCommentActivity. The nested AppComponent-backed providers fetch
 * the repository manager, Gson, Application, error handler, image loader and app manager on each
 * request. The model and presenter providers are memoized, so one component yields at most one
 * model and one presenter. Calls must go builder(), both setters, build(), then inject.
 */
package com.norvenex.yuela.note.di;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.AllCommentContractView;
import com.norvenex.yuela.mvp.note.model.AllCommentModel;
import com.norvenex.yuela.mvp.note.model.AllCommentModelFactory;
import com.norvenex.yuela.mvp.note.presenter.AllCommentPresenter;
import com.norvenex.yuela.mvp.note.presenter.AllCommentPresenterFactory;
import com.norvenex.yuela.mvp.note.ui.activity.AllCommentActivity;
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
 * Both suppressions cover the raw Provider cast passed to the presenter factory in initialize.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAllCommentComponent implements AllCommentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Holds a DoubleCheck wrapper, so every get() on this component returns the model built on the
  // first call.
  private Provider<AllCommentModel> allCommentModelProvider;

  // Supplies the very view object handed to the builder, unchanged, on every get().
  private Provider<AllCommentContractView> allCommentModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized like the model provider; inject reads it, so repeated inject calls on one component
  // share one presenter.
  private Provider<AllCommentPresenter> allCommentPresenterProvider;

  // Private, so instances come only from build(), which has already checked that both arguments
  // are non-null.
  private DaggerAllCommentComponent(AppComponent appComponentParam, AllCommentContractView allCommentModuleParam) {

    initialize(appComponentParam, allCommentModuleParam);

  }

  // Each call returns a fresh builder, and each component built from it gets its own memoized
  // model and presenter.
  public static AllCommentComponentBuilder builder() {
    return new DaggerAllCommentComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AllCommentContractView allCommentModuleParam) {
    // Order matters: each factory below receives the provider fields as they stand when create is
    // called, so the AppComponent-backed providers must be assigned before the model factory, and
    // the model and view providers before the presenter factory; reordering would pass null
    // providers.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider =
        new GsonProvider(appComponentParam);

    this.applicationProvider =
        new ApplicationProvider(appComponentParam);

    // DoubleCheck defers the factory call until the first get() and returns that same model on
    // every later call.
    this.allCommentModelProvider =
        DoubleCheck.provider(AllCommentModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory wraps an object that already exists, so the view needs no construction, only
    // delivery.
    this.allCommentModule =
        InstanceFactory.create(allCommentModuleParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // The raw cast lets the typed model provider be passed to whatever Provider parameter type the
    // factory declares; the presenter is memoized the same way as the model.
    this.allCommentPresenterProvider =
        DoubleCheck.provider(AllCommentPresenterFactory.create(
            (Provider) allCommentModelProvider,
            allCommentModule,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(AllCommentActivity activity) {
    // The helper returns the activity, but nothing here needs that value.
    injectAllCommentActivity(activity);
  }

  private AllCommentActivity injectAllCommentActivity(AllCommentActivity instance) {
    // The first inject on this component triggers creation of the presenter; later inject calls
    // receive that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, allCommentPresenterProvider.get());
    return instance;
  }

  // Setters may be called in any order, and a repeated call replaces the earlier value.
  private static final class DaggerAllCommentComponentBuilder implements AllCommentComponentBuilder {
    private AllCommentContractView module;

    private AppComponent appComponent;

    @Override
    public DaggerAllCommentComponentBuilder module(AllCommentContractView module) {
      // checkNotNull throws NullPointerException at once, so a null is rejected here rather than
      // at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerAllCommentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AllCommentComponent build() {
      // A null field can only mean the setter was never called; the view is checked first, so with
      // both missing the message names AllCommentContractView.
      if (module == null) {
        throw new IllegalStateException(AllCommentContractView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllCommentComponent(appComponent, module);
    }
  }

  // Each nested provider forwards to one AppComponent method on every get() without caching, and
  // turns a null result into a NullPointerException so the failure surfaces at the lookup rather
  // than later. This one feeds only the model factory.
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

  // Feeds only the model factory.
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

  // The one provider shared by both the model and the presenter factory.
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

  // This provider and the two below feed only the presenter factory.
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
