/*
 * Produces the presenter of a RedRecodingActivity by combining the shared AppComponent with the
 * RedRecodingView the builder was given. Setters reject null values and build checks that both
 * were supplied. Inside the constructor every app service becomes a lazy provider; the model
 * factory consumes three of them, and the presenter factory consumes the memoized model, the view
 * and four services. The presenter exists only after the first inject.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.RedRecodingModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.RedRecodingPresenter;
import com.norvenex.yuela.mvp.mine.presenter.RedRecodingPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.RedRecodingActivity;
import com.norvenex.yuela.mvp.mine.contract.RedRecodingView;
import com.norvenex.yuela.mvp.mine.contract.RedRecodingModel2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of RedRecodingActivity: one model and one presenter per component, the
 * presenter given the screen as its RedRecodingView.
 */
public final class DaggerRedRecodingComponent implements RedRecodingComponent {
    /**
     * One presenter per component: DoubleCheck creates it on the first get and returns that same
     * object afterwards.
     */
    private final Provider<RedRecodingPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerRedRecodingComponent(AppComponent appComponent, RedRecodingView view) {
        // Nothing is fetched yet; a null from the AppComponent becomes a NullPointerException
        // carrying this text at the moment a factory asks.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Memoized model shared by everything this component builds; its input order is repository
        // manager, Gson, Application.
        Provider model = DoubleCheck.provider(RedRecodingModelFactory.create(repositoryManager, gson, application));
        // Order matters here: model, view, error handler, Application, image loader, app manager,
        // matching the factory's create parameters.
        this.presenterProvider = DoubleCheck.provider(RedRecodingPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Start point of the required sequence appComponent, view, build.
     */
    public static RedRecodingComponent.RedRecodingComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(RedRecodingActivity target) {
        // Triggers creation on first use; a second activity injected by the same component would
        // receive the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements RedRecodingComponent.RedRecodingComponentBuilder {
        private AppComponent appComponent;

        private RedRecodingView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(RedRecodingView view) {
            // Null is refused right away; a repeated call simply overwrites the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RedRecodingComponent build() {
            // Both checks run before the constructor, so a half-configured builder never reaches
            // the wiring.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RedRecodingView.class);
            return new DaggerRedRecodingComponent(appComponent, view);
        }
    }
}
