/*
 * Provides the presenter of SettleFragment, a fragment, from the shared AppComponent and a
 * SettleView. The builder's appComponent and module setters reject null, and build requires both.
 * The constructor links lazy service providers to a memoized model and a memoized presenter, so
 * nothing is created until inject. Unlike the activity components, injection goes through the
 * fragment's members injector.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.SettleModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.SettlePresenter;
import com.norvenex.yuela.mvp.mine.presenter.SettlePresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.fragment.SettleFragment;
import com.norvenex.yuela.mvp.mine.contract.SettleView;
import com.norvenex.yuela.mvp.mine.contract.SettleContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of SettleFragment: one model and one presenter per component, the
 * presenter given the screen as its SettleView.
 */
public final class DaggerSettleComponent implements SettleComponent {
    /**
     * DoubleCheck caches the presenter, so all injections through this component share one
     * instance.
     */
    private final Provider<SettlePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerSettleComponent(AppComponent appComponent, SettleView view) {
        // Services are looked up per get; a null from the AppComponent throws NullPointerException
        // with this text.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Raw Provider, hence the suppressed warnings; the model is made once from repository
        // manager, Gson and Application.
        Provider model = DoubleCheck.provider(SettleModelFactory.create(repositoryManager, gson, application));
        // The view is fixed through InstanceFactory; all six arguments are positional and must
        // follow the factory's create order.
        this.presenterProvider = DoubleCheck.provider(SettlePresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Set both appComponent and module before calling build.
     */
    public static SettleComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettleFragment target) {
        // The fragment injector is used because the target is a fragment; the first get here
        // creates the presenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements SettleComponent.Builder {
        private AppComponent appComponent;

        private SettleView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SettleView view) {
            // Stores the SettleView after a null check that throws immediately.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SettleComponent build() {
            // IllegalStateException names the missing input before any providers are wired.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SettleView.class);
            return new DaggerSettleComponent(appComponent, view);
        }
    }
}
