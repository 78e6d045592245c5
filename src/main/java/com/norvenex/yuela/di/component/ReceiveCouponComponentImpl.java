/*
 * Wires ReceiveCouponActivity to a ReceiveCouponPresenter built from AppComponent services and a
 * caller-supplied ReceiveCouponModule value. The builder checks that both inputs were set and
 * non-null, then the private constructor runs initialize(). initialize() layers AppComponent
 * adapter providers under a lazily created, memoized model, and both under a memoized presenter.
 * inject() places that presenter in the activity, so repeated injections through one component
 * reuse a single presenter and model. The six nested adapters each forward one AppComponent
 * accessor and fail on a null result.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.ReceiveCouponModule;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.model.ReceiveCouponModel;
import com.norvenex.yuela.mvp.home.model.ReceiveCouponModelFactory;
import com.norvenex.yuela.mvp.home.presenter.ReceiveCouponPresenter;
import com.norvenex.yuela.mvp.home.presenter.ReceiveCouponPresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.ReceiveCouponActivity;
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

/** Dagger component that injects the presenter into {@link ReceiveCouponActivity}. */
public final class ReceiveCouponComponentImpl implements ReceiveCouponComponent {
  /**
   * Handed to the model factory and nowhere else.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized by DoubleCheck, giving one ReceiveCouponModel per component instance.
   */
  private Provider<ReceiveCouponModel> receiveCouponModelProvider;

  /**
   * Provider view of the builder's ReceiveCouponModule. It returns the identical object on every
   * get().
   */
  private Provider<ReceiveCouponModule> receiveCouponModule;

  private Provider<Gson> gsonProvider;

  /**
   * Read by both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the single presenter for this component once the first inject() has created it.
   */
  private Provider<ReceiveCouponPresenter> receiveCouponPresenterProvider;

  /**
   * Private constructor. Only build() reaches it, after both requirements are verified.
   */
  private ReceiveCouponComponentImpl(AppComponent appComponentParam, ReceiveCouponModule receiveCouponModuleParam) {
    initialize(appComponentParam, receiveCouponModuleParam);
  }

  public static ReceiveCouponComponent.Builder builder() {
    return new ReceiveCouponComponentImplBuilder();
  }

  /**
   * Because each factory stores the provider objects passed to it, the fields it needs must
   * already be assigned. That is why the three adapters precede the model factory and all
   * presenter inputs precede the presenter factory; swapping them would feed null into a factory.
   */
  private void initialize(final AppComponent appComponentParam, ReceiveCouponModule receiveCouponModuleParam) {
    this.repositoryManagerProvider =
        new ReceiveCouponRepositoryManagerProvider(appComponentParam);
    this.gsonProvider =
        new ReceiveCouponGsonProvider(appComponentParam);
    this.applicationProvider =
        new ReceiveCouponApplicationProvider(appComponentParam);
    // The model factory runs on the first get() only. DoubleCheck keeps that single creation
    // thread-safe.
    this.receiveCouponModelProvider = DoubleCheck.provider(ReceiveCouponModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the plain module value so it can be passed where the presenter factory expects a
    // Provider.
    this.receiveCouponModule = InstanceFactory.create(receiveCouponModuleParam);
    this.rxErrorHandlerProvider =
        new ReceiveCouponRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider =
        new ReceiveCouponImageLoaderProvider(appComponentParam);
    this.appManagerProvider =
        new ReceiveCouponAppManagerProvider(appComponentParam);
    // Passing the model provider as a raw Provider means its element type is not compiler-checked
    // against the factory's parameter.
    this.receiveCouponPresenterProvider =
        DoubleCheck.provider(
            ReceiveCouponPresenterFactory.create(
                (Provider) receiveCouponModelProvider,
                receiveCouponModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Requires a component from build(). It assigns the presenter to the activity's field through
   * BaseActivity_MembersInjector.
   */
  @Override
  public void inject(ReceiveCouponActivity activity) {
    injectReceiveCouponActivity(activity);
  }

  private ReceiveCouponActivity injectReceiveCouponActivity(ReceiveCouponActivity instance) {
    // The presenter factory runs on the first get() here. Every later inject() on this component
    // gets the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, receiveCouponPresenterProvider.get());
    return instance;
  }

  /**
   * Accumulates the two required inputs. Setters chain, and a second call to the same setter
   * replaces the first value.
   */
  private static final class ReceiveCouponComponentImplBuilder implements ReceiveCouponComponent.Builder {
    private ReceiveCouponModule receiveCouponModule;

    private AppComponent appComponent;

    @Override
    public ReceiveCouponComponent build() {
      // Throws IllegalStateException if setModule was never called, before any provider exists.
      Preconditions.checkBuilderRequirement(receiveCouponModule, ReceiveCouponModule.class);
      // Fails the same way when no AppComponent was supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() produces an independent component, so presenters are never shared between
      // separately built components.
      return new ReceiveCouponComponentImpl(appComponent, receiveCouponModule);
    }

    @Override
    public ReceiveCouponComponentImplBuilder setModule(ReceiveCouponModule receiveCouponModule) {
      // A null module triggers NullPointerException right here, keeping null out of the builder
      // state.
      this.receiveCouponModule = Preconditions.checkNotNull(receiveCouponModule);
      return this;
    }
 @Override
    public ReceiveCouponComponentImplBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  } private static class ReceiveCouponRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ReceiveCouponRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() queries the AppComponent again and caches nothing. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ReceiveCouponGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    ReceiveCouponGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Forwards to gson() on every get() and rejects null the same way.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ReceiveCouponApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ReceiveCouponApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Both factories use this adapter, so a null Application blocks creation of the model and
      // the presenter.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ReceiveCouponRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ReceiveCouponRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Only the presenter factory depends on this adapter.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ReceiveCouponImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ReceiveCouponImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Only the presenter factory uses this. A null loader is rejected here.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ReceiveCouponAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ReceiveCouponAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls appManager() anew on every get() without caching.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
