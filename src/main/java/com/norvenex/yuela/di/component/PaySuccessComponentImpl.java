/*
 * Supplies PaySuccessActivity with a PaySuccessPresenter assembled from AppComponent services and
 * a caller-supplied PaySuccessView value. A builder collects both inputs and refuses to build
 * without them. initialize() then connects AppComponent adapter providers to a memoized model
 * provider, which in turn feeds a memoized presenter provider. Calling inject() on one component
 * instance any number of times hands out the same presenter, because the provider caches it after
 * the first call. The nested adapters differ only in the AppComponent accessor each calls, and
 * each turns a null result into an exception.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.PaySuccessView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.model.PaySuccessModel;
import com.norvenex.yuela.mvp.home.model.PaySuccessModelFactory;
import com.norvenex.yuela.mvp.home.presenter.PaySuccessPresenter;
import com.norvenex.yuela.mvp.home.presenter.PaySuccessPresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Dagger component that injects the presenter into {@link PaySuccessActivity}. */
public final class PaySuccessComponentImpl implements PaySuccessComponent {
  /**
   * Only the model factory receives this adapter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the model is created once per component on first demand.
   */
  private Provider<PaySuccessModel> paySuccessModelProvider;

  /**
   * Wraps the builder's PaySuccessView value and always yields that same instance.
   */
  private Provider<PaySuccessView> paySuccessModule;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model and presenter factories alike.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caches the presenter after its first creation, which the first inject() triggers.
   */
  private Provider<PaySuccessPresenter> paySuccessPresenterProvider;

  /**
   * Only the builder calls this, after confirming both arguments are present and non-null.
   */
  private PaySuccessComponentImpl(AppComponent appComponentParam, PaySuccessView paySuccessModuleParam) {
    initialize(appComponentParam, paySuccessModuleParam);
  }

  public static PaySuccessComponent.Builder builder() {
    return new PaySuccessComponentImplBuilder();
  }

  /**
   * Factories capture provider references at creation time. The adapters therefore have to be
   * assigned before the model factory, and all presenter inputs before the presenter factory;
   * reordering would pass null into a factory.
   */
  private void initialize(final AppComponent appComponentParam, PaySuccessView paySuccessModuleParam) {
    this.repositoryManagerProvider =
        new PaySuccessRepositoryManagerProvider(appComponentParam);
    this.gsonProvider =
        new PaySuccessGsonProvider(appComponentParam);
    this.applicationProvider =
        new PaySuccessApplicationProvider(appComponentParam);
    // DoubleCheck.provider guarantees at most one model per component, even under concurrent first
    // access.
    this.paySuccessModelProvider = DoubleCheck.provider(PaySuccessModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Lets the plain PaySuccessView value travel as a Provider alongside the other presenter
    // inputs.
    this.paySuccessModule = InstanceFactory.create(paySuccessModuleParam);
    this.rxErrorHandlerProvider =
        new PaySuccessRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider =
        new PaySuccessImageLoaderProvider(appComponentParam);
    this.appManagerProvider =
        new PaySuccessAppManagerProvider(appComponentParam);
    // The raw Provider cast bypasses generic type checking of the model provider against the
    // factory's parameter.
    this.paySuccessPresenterProvider =
        DoubleCheck.provider(
            PaySuccessPresenterFactory.create(
                (Provider) paySuccessModelProvider,
                paySuccessModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Must be called on a built component. It writes the presenter into the activity's field via
   * BaseActivity_MembersInjector.
   */
  @Override
  public void inject(PaySuccessActivity activity) {
    injectPaySuccessActivity(activity);
  }

  private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
    // The first call runs the presenter factory, and later calls on the same component receive the
    // cached instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, paySuccessPresenterProvider.get());
    return instance;
  }

  /**
   * Stores the two inputs until build(). Setters return the builder, and the latest value set
   * wins.
   */
  private static final class PaySuccessComponentImplBuilder implements PaySuccessComponent.Builder {
    private PaySuccessView paySuccessModule;

    private AppComponent appComponent;

    @Override
    public PaySuccessComponent build() {
      // An unset module throws IllegalStateException naming PaySuccessView, stopping construction
      // before wiring.
      Preconditions.checkBuilderRequirement(paySuccessModule, PaySuccessView.class);
      // An unset AppComponent fails the same way.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new component, with fresh memoized model and presenter providers, is created on each
      // build() call.
      return new PaySuccessComponentImpl(appComponent, paySuccessModule);
    }

    @Override
    public PaySuccessComponentImplBuilder setModule(PaySuccessView paySuccessModule) {
      // Null is refused immediately with NullPointerException rather than surfacing later in
      // build().
      this.paySuccessModule = Preconditions.checkNotNull(paySuccessModule);
      return this;
    }
 @Override
    public PaySuccessComponentImplBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  } private static class PaySuccessRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    PaySuccessRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetches the repository manager from the AppComponent on every get() without caching. A
      // null result throws with the message given.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class PaySuccessGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    PaySuccessGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Forwards each get() to gson(), with the same null rule.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class PaySuccessApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    PaySuccessApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application here breaks both the model and the presenter factory, since both use
      // this adapter.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class PaySuccessRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    PaySuccessRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Only the presenter factory reads this adapter.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class PaySuccessImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    PaySuccessImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Used only by the presenter factory. A null loader is rejected here.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class PaySuccessAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    PaySuccessAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Forwards to appManager() on each call and caches nothing.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
