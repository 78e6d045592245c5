/*
 * Gives CouponActivity, ReturnCouponActivity and FullCouponActivity a coupon presenter, built with
 * Dagger's runtime helpers. The nested builder collects a CouponView and an AppComponent, rejects
 * null for either, and passes both to the private constructor. That constructor runs initialize
 * once to assemble a provider graph. Six small adapters forward each get() to an AppComponent
 * accessor, while the model and presenter providers are wrapped in DoubleCheck, so one component
 * instance creates at most one of each. Every inject method pulls that single presenter and hands
 * it to BaseActivity_MembersInjector, so all activities injected through the same component
 * receive the same presenter object.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.contract.CouponView;
import com.norvenex.yuela.mvp.mine.model.CouponModel;
import com.norvenex.yuela.mvp.mine.model.CouponModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.CouponPresenter;
import com.norvenex.yuela.mvp.mine.presenter.CouponPresenter_Factory;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.FullCouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.ReturnCouponActivity;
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

@SuppressWarnings("all")
public final class CouponComponent implements CouponComponent2 {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Memoized through DoubleCheck: the first get() asks the factory and every later get() on this
   * component returns that same model.
   */
  private Provider<CouponModel> couponModel;

  /**
   * Wraps the CouponView given to the builder; InstanceFactory returns that exact object on each
   * get().
   */
  private Provider<CouponView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Memoized presenter shared by all three inject paths; the first inject call on this component
   * triggers its construction.
   */
  private Provider<CouponPresenter> couponPresenter;

  /**
   * Private, so instances come only from build(), which has already checked that both arguments
   * are non-null.
   */
  private CouponComponent(AppComponent appComponentParam, CouponView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a fresh builder on each call, so separate builders never share collected inputs.
   */
  public static CouponComponent2.Builder builder() {
    return new CouponComponentBuilder();
  }

  /**
   * couponPresenter.get() builds the presenter on its first call and returns the cached one
   * afterwards.
   */
  private CouponActivity injectCouponActivity(CouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenter.get());
    return instance;
  }

  /**
   * Assignment order matters: couponModel reads repositoryManager, gson and application, and
   * couponPresenter reads every other field, so each provider must be assigned before the line
   * that passes it on. Moving a line down would pass a field that is still null into a factory.
   */
  private void initialize(final AppComponent appComponentParam, final CouponView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.couponModel = DoubleCheck.provider(CouponModelFactory.create(repositoryManager, gson, application));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // the presenter factory takes the model through its contract type, hence the raw provider
    this.couponPresenter = DoubleCheck.provider(CouponPresenter_Factory.create((Provider) couponModel, module, rxErrorHandler, application, imageLoader, appManager));
  }

  /**
   * Receives the same presenter instance as injectCouponActivity, because both read the one
   * memoized provider.
   */
  private ReturnCouponActivity injectReturnCouponActivity(ReturnCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenter.get());
    return instance;
  }

  /**
   * Also shares that presenter, so a FullCouponActivity and a CouponActivity injected by one
   * component hold the same object.
   */
  private FullCouponActivity injectFullCouponActivity(FullCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenter.get());
    return instance;
  }

  /**
   * The presenter handed over here is shared with any ReturnCouponActivity or FullCouponActivity
   * injected by this same component instance.
   */
  @Override
  public void inject(CouponActivity activity) {
    injectCouponActivity(activity);
  }

  @Override
  public void inject(ReturnCouponActivity activity) {
    injectReturnCouponActivity(activity);
  }

  @Override
  public void inject(FullCouponActivity activity) {
    injectFullCouponActivity(activity);
  }

  /**
   * Setters can be called in any order and repeated; the last non-null value wins.
   */
  private static final class CouponComponentBuilder implements CouponComponent2.Builder {
    private CouponView module;

    private AppComponent appComponent;

    @Override
    public CouponComponentBuilder module(CouponView moduleParam) {
      // A null argument throws NullPointerException right away instead of waiting for build().
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public CouponComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public CouponComponent2 build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; for
      // example, build() after only appComponent(...) fails on CouponView.
      Preconditions.checkBuilderRequirement(module, CouponView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() yields a new component and therefore a new memoized model and presenter.
      return new CouponComponent(appComponent, module);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; the five sibling classes below follow
   * the same pattern for their own accessors.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is cached here: each get() calls the accessor again, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory.
   */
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

  /**
   * One instance of this adapter serves both the model factory and the presenter factory.
   */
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

  /**
   * Feeds only the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory.
   */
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

  /**
   * Feeds only the presenter factory.
   */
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
