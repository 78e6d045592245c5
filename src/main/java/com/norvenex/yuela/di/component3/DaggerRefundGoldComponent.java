/*
 * Creates the object graph for a RefundGoldActivity and injects the resulting presenter. The
 * Builder takes a RefundGoldView and an AppComponent and, once both are checked, constructs the
 * component, whose initialize step creates the providers in dependency order. Model and presenter
 * are each wrapped in DoubleCheck, so a component builds at most one of each. The six AppComponent
 * adapters are not cached and re-read their service on every get(). Call order is builder(), the
 * two setters in either order, build(), then inject.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RefundGoldView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.RefundGoldModel;
import com.norvenex.yuela.mvp.mine.model.RefundGoldModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.RefundGoldPresenter;
import com.norvenex.yuela.mvp.mine.presenter.RefundGoldPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundGoldActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRefundGoldComponent implements RefundGoldComponent {
  private Provider<IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() creates the RefundGoldModel from the repository manager, Gson and Application
   * providers; later calls return it unchanged.
   */
  private Provider<RefundGoldModel> modelProvider;

  private Provider<RefundGoldView> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Same memoization as the model, giving each inject on this component one shared presenter.
   */
  private Provider<RefundGoldPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after both inputs were checked non-null.
   */
  private DaggerRefundGoldComponent(com.jess.arms.di.component.AppComponent appComponent, RefundGoldView module) {
    initialize(appComponent, module);
  }

  public static RefundGoldComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before they are passed on, since each factory keeps the reference
   * it was given. Moving the modelProvider assignment below presenterProvider would give the
   * presenter factory a null model provider.
   */
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, RefundGoldView module) {

    this.integrationProvider =
        new RepositoryManagerProvider(appComponent);

    this.gsonProvider =
        new GsonProvider(appComponent);

    this.applicationProvider =
        new ApplicationProvider(appComponent);

    // DoubleCheck.provider memoizes the factory, so the model is built once per component, on
    // first demand.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(RefundGoldModelFactory.create(integrationProvider, gsonProvider, applicationProvider));

    this.moduleProvider =
        dagger.internal.InstanceFactory.create(module);

    this.errorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);

    this.appManagerProvider =
        new IntegrationManagerProvider(appComponent);

    // The Application adapter is shared with the model factory; the other three adapters serve
    // only the presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            RefundGoldPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to injectPresenter; with one component, injecting three activities creates the
   * presenter once and gives all three the same instance.
   */
  @Override
  public void inject(RefundGoldActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Reads the presenter, which DoubleCheck creates on first access, and places it in the activity
   * through BaseActivity_MembersInjector before returning the same activity.
   */
  private RefundGoldActivity injectPresenter(RefundGoldActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * builder() returns a new Builder each time, and each build() on it produces an independent
   * component.
   */
  private static final class Builder implements RefundGoldComponent.Builder {
    private RefundGoldView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * checkNotNull throws NullPointerException for a null view right here, so build's own check
     * only catches a setter that was never called.
     */
    @Override
    public Builder module(RefundGoldView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null is refused immediately; the last value set wins if called again.
     */
    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RefundGoldComponent build() {
      // Both inputs are required before the component can be created
      Preconditions.checkBuilderRequirement(module, RefundGoldView.class);
      // Runs second, so an IllegalStateException about AppComponent means the view was set.
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerRefundGoldComponent(appComponent, module);
    }
  }

  private static class IntegrationManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Pulls the RxErrorHandler from the AppComponent on each call; only the presenter factory
   * receives it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null handler fails here with NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
