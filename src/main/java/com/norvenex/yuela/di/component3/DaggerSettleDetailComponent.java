/*
 * Builds the presenter for SettleDetailActivity out of the app-wide AppComponent and a
 * SettleDetailView. The builder takes the view through a setter named settleDetailModule, rejects
 * null inputs, and build requires both values. The constructor wires lazy AppComponent lookups
 * into one memoized model and one memoized presenter, so the first inject creates the presenter
 * and later injects reuse it.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.SettleDetailModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.SettleDetailPresenter;
import com.norvenex.yuela.mvp.mine.presenter.SettleDetailPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.SettleDetailActivity;
import com.norvenex.yuela.mvp.mine.contract.SettleDetailView;
import com.norvenex.yuela.mvp.mine.contract.SettleDetailContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of SettleDetailActivity: one model and one presenter per component, the
 * presenter given the screen as its SettleDetailView.
 */
public final class DaggerSettleDetailComponent implements SettleDetailComponent {
    /**
     * Memoized presenter, so there is at most one per component.
     */
    private final Provider<SettleDetailPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerSettleDetailComponent(AppComponent appComponent, SettleDetailView view) {
        // Each lookup runs on demand and throws NullPointerException with this message if the
        // AppComponent returns null.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Memoized model built from repository manager, Gson and Application, passed in that
        // order.
        Provider model = DoubleCheck.provider(SettleDetailModelFactory.create(repositoryManager, gson, application));
        // Model, view, error handler, Application, image loader and app manager must stay in this
        // order to match the factory.
        this.presenterProvider = DoubleCheck.provider(SettleDetailPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The view setter on this builder is called settleDetailModule.
     */
    public static SettleDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettleDetailActivity target) {
        // The presenter is created on this first get and cached for later calls.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements SettleDetailComponent.Builder {
        private AppComponent appComponent;

        private SettleDetailView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder settleDetailModule(SettleDetailView view) {
            // Null is refused at once; calling again replaces the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SettleDetailComponent build() {
            // Throws IllegalStateException naming AppComponent or SettleDetailView if it was never
            // set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SettleDetailView.class);
            // Every build makes a new component with its own presenter.
            return new DaggerSettleDetailComponent(appComponent, view);
        }
    }
}
