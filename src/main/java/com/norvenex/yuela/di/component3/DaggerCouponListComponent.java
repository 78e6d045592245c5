/*
 * Builds the object graph for CouponListFragment. A Builder collects the AppComponent and the
 * view, build() checks both and then initialize chains per-dependency providers into a cached
 * model provider and a cached presenter provider. The framework providers query the AppComponent
 * on every get(). The model and presenter are created once, at the first inject call, and are
 * reused for the life of this component. Building the component creates only providers; inject is
 * the call that triggers real construction.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.contract.CouponListView;
import com.norvenex.yuela.mvp.mine.model.CouponListModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.CouponListPresenter;
import com.norvenex.yuela.mvp.mine.presenter.CouponListPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.fragment.CouponListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of one coupon tab.
 * Written by hand in the shape Dagger generates: the model and presenter come from their
 * factories, the framework objects from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCouponListComponent implements CouponListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    // Held as a raw Provider, so the model reaches the presenter factory unchecked; the
    // class-level SuppressWarnings covers the resulting warnings.
    private Provider modelProvider;
    // Wraps the view given to the builder; every get() returns that same instance.
    private Provider<CouponListView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    // Single cached presenter handed to every inject call on this component.
    private Provider<CouponListPresenter> presenterProvider;

    // Private so instances come only from Builder.build(), after both arguments have passed their
    // null checks.
    private DaggerCouponListComponent(AppComponent appComponent, CouponListView view) {
        initialize(appComponent, view);
    }

    public static CouponListComponent.Builder builder() {
        return new Builder();
    }

    // Fields are assigned in dependency order because each factory receives the field values
    // current at its create call; moving an assignment below its user would pass that factory a
    // null provider.
    private void initialize(AppComponent appComponent, CouponListView view) {
        // These adapters query the AppComponent on each get(); nothing taken from the AppComponent
        // is cached in this class.
        this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck builds the model on the first get() and returns that same object afterwards,
        // so nothing is built until the presenter asks for it.
        this.modelProvider = DoubleCheck.provider(CouponListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The raw cast drops viewProvider's type argument before it goes to the factory.
        // applicationProvider is shared with the model factory above, and DoubleCheck keeps one
        // presenter per component.
        this.presenterProvider = DoubleCheck.provider(CouponListPresenterFactory.create(modelProvider, (Provider) viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CouponListFragment target) {
        // The first call builds the model and then the presenter through the DoubleCheck
        // providers. A second inject on this component, for example with a recreated fragment,
        // receives the same presenter rather than a new one.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    // Each setter rejects null at once with a NullPointerException and returns this for chaining;
    // calling a setter twice keeps the last value.
    private static final class Builder implements CouponListComponent.Builder {
        private AppComponent appComponent;
        private CouponListView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(CouponListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CouponListComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was never called;
            // for example, builder().appComponent(c).build() fails on CouponListView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, CouponListView.class);
            return new DaggerCouponListComponent(appComponent, view);
        }
    }

    // This and the five adapters below share one shape: they hold the AppComponent and forward
    // each get() to its accessor, turning a null result into a NullPointerException with the given
    // message.
    private static final class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        IRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
