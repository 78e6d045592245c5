/*
 * Gives VendorActivity a presenter built from the screen's VendorView, a model and five services
 * read from the AppComponent. The constructor only links providers. The first inject triggers
 * building the model and presenter, and later injects reuse them. Components come only from
 * builder(), which refuses to build until both the AppComponent and the view have been set.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.VendorModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.VendorPresenter;
import com.norvenex.yuela.mvp.mine.presenter.VendorPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.VendorActivity;
import com.norvenex.yuela.mvp.mine.contract.VendorView;
import com.norvenex.yuela.mvp.mine.contract.VendorContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of VendorActivity: one model and one presenter per component, the
 * presenter given the screen as its VendorView.
 */
public final class VendorComponentImpl implements VendorComponent {
    /**
     * Wrapped in DoubleCheck: it creates the presenter once, under a lock, and returns that
     * instance to every later get().
     */
    private final Provider<VendorPresenter> presenterProvider;

    /**
     * Order matters only through dependencies: the service lambdas come first, then the model they
     * feed, then the presenter that takes the model. The model's untyped Provider is why unchecked
     * and rawtypes warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private VendorComponentImpl(AppComponent appComponent, VendorView view) {
        // Nothing is read here. The AppComponent is asked each time a factory calls get(), and a
        // null result stops with NullPointerException carrying this message.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // One model per component: DoubleCheck returns the first instance the factory made.
        Provider model = DoubleCheck.provider(VendorModelFactory.create(repositoryManager, gson, application));
        // The view goes in through InstanceFactory, a provider that always answers with that same
        // object.
        this.presenterProvider = DoubleCheck.provider(VendorPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Each call starts a new, empty builder. The private constructor leaves no other path to an
     * instance.
     */
    public static VendorComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Hands the memoized presenter to the activity through the base activity's member injector.
     * Repeated calls pass the same presenter.
     */
    @Override
    public void inject(VendorActivity target) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * Keeps the two inputs until build(). Each build() call makes a separate component with its
     * own presenter and model.
     */
    private static final class Builder implements VendorComponent.Builder {
        private AppComponent appComponent;

        private VendorView view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument throws here, at the call that passed it.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(VendorView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public VendorComponent build() {
            // Throws if either setter was skipped, naming the missing type. No component is made
            // in that case.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, VendorView.class);
            // The private constructor is reached only from here, after both checks.
            return new VendorComponentImpl(appComponent, view);
        }
    }
}
