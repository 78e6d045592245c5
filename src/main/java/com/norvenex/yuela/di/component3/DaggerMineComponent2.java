/*
 * Creates and injects the presenter for MineFragment. A builder requires a MineView and an
 * AppComponent, and the private constructor wires them into providers. These are app-level
 * providers that delegate to the AppComponent, plus a model and a presenter cached per component
 * by DoubleCheck. inject() reads the presenter from that cache and stores it in the fragment. The
 * presenter and model are built lazily on the first inject() call.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MineView;
import com.norvenex.yuela.mvp.mine.model.MineModel;
import com.norvenex.yuela.mvp.mine.model.MineModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.MinePresenter;
import com.norvenex.yuela.mvp.mine.presenter.MinePresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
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

public final class DaggerMineComponent2 implements MineComponent {
  /**
   * All provider fields are written once in initialize() and never replaced afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck means every consumer of this component receives the same MineModel instance.
   */
  private Provider<MineModel> modelProvider;

  /**
   * Always yields the MineView object supplied to the builder.
   */
  private Provider<MineView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because this is cached, two fragments injected by one component would share a single
   * MinePresenter.
   */
  private Provider<MinePresenter> presenterProvider;

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  /**
   * presenterProvider.get() builds the MineModel and then the MinePresenter the first time it is
   * called; later calls reuse them.
   */
  private MineFragment injectPresenter(MineFragment instance) {
    // sets the fragment's presenter
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Only Builder.build() calls this, after confirming both inputs are present.
   */
  private DaggerMineComponent2(AppComponent appComponentParam, MineView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Providers must be assigned before the factories that take them, since the factories receive
   * the field values as they stand at that moment. A factory created earlier would capture null.
   */
  private void initialize(final AppComponent appComponentParam, final MineView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(MineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter factory receives the model provider, the view, and the four
    // AppComponent-backed providers, in this order.
    this.presenterProvider =
        DoubleCheck.provider(
            MinePresenterFactory.create(
                (Provider) modelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectPresenter(fragment);
  }

  /**
   * Both setter paths run through Preconditions.checkNotNull, so a null view or AppComponent
   * throws NullPointerException at set time.
   */
  private static final class Builder implements MineComponent.Builder {
    private MineView mineView;

    private AppComponent appComponent;

    @Override
    public MineComponent.Builder module(MineView module) {
      this.setModule(module);
      return this;
    }

    @Override
      public MineComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public MineComponent build() {
      // Throws IllegalStateException if module() or appComponent() was never called before
      // build().
      Preconditions.checkBuilderRequirement(mineView, MineView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent2(appComponent, mineView);
    }

    public Builder setModule(MineView module) {
      this.mineView = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The delegating providers do no caching of their own: each get() calls the AppComponent again
   * and rejects a null result with NullPointerException.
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
