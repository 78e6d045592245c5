/*
 * Builds one model and one presenter per component from the AppComponent's shared services and the
 * screen's SureInfoModule, then gives that presenter to SureInfoActivity on inject. Creation is
 * lazy: the constructor only wires providers, and nothing is built until the first inject asks the
 * presenter provider. The only entry is builder(). Both of its setters must run before build()
 * constructs the component.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.SureInfoModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.SureInfoPresenter;
import com.norvenex.yuela.mvp.mine.presenter.SureInfoPresenter_Factory;
import com.norvenex.yuela.mvp.mine.ui.activity.SureInfoActivity;
import com.norvenex.yuela.mvp.mine.contract.SureInfoModule;
import com.norvenex.yuela.mvp.mine.contract.SureInfoContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of SureInfoActivity: one model and one presenter per component, the
 * presenter given the screen as its SureInfoModule.
 */
public final class SureInfoComponent2 implements SureInfoComponent {
    /**
     * Memoized by DoubleCheck, so every inject on this component gets the same presenter.
     */
    private final Provider<SureInfoPresenter> presenterProvider;

    /**
     * Wires providers in dependency order: first the AppComponent accessors, then the model that
     * needs three of them, then the presenter that needs the model, the view and four accessors.
     * The model's raw Provider is what the warning suppression covers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private SureInfoComponent2(AppComponent appComponent, SureInfoModule view) {
        // Each lambda asks the AppComponent again on every get(). A null answer throws
        // NullPointerException with this message instead of reaching a factory.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck makes the presenter's factory get one model per component, however often it
        // asks.
        Provider model = DoubleCheck.provider(SureInfoModelFactory.create(repositoryManager, gson, application));
        // InstanceFactory always returns the given view. The presenter is built on the first get()
        // and reused after that.
        this.presenterProvider = DoubleCheck.provider(SureInfoPresenter_Factory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Returns a new, empty builder on each call. The constructor is private, so this is the only
     * way to get a component.
     */
    public static SureInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Calling inject twice, or on two activities, with one component gives them the same
     * presenter, because the provider is memoized.
     */
    @Override
    public void inject(SureInfoActivity target) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * Holds the two inputs until build(). One builder can build more than once, and each build
     * makes a new component with its own presenter.
     */
    private static final class Builder implements SureInfoComponent.Builder {
        private AppComponent appComponent;

        private SureInfoModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, so the failure points at this call rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SureInfoModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SureInfoComponent build() {
            // Fails with the missing type's name when a setter was never called. Both checks run
            // before any component exists.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SureInfoModule.class);
            return new SureInfoComponent2(appComponent, view);
        }
    }
}
