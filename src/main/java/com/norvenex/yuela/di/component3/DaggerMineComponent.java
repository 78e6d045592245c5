/*
 * Serves three redemption screens from one graph: RedemptionActivity, RedemptionListActivity and
 * RedemptionDetailActivity all receive the presenter from the same DoubleCheck provider. A Builder
 * takes the AppComponent and a RedemptionView, and build() checks both. The constructor builds one
 * lazily created model and presenter on top of AppComponent lookups. The detail screen also gets
 * an ImageLoader, which is kept in a field for that purpose. If one component instance injects
 * several of these activities, they share a single presenter bound to the one view given to the
 * Builder.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.RedemptionModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.RedemptionPresenter;
import com.norvenex.yuela.mvp.mine.presenter.RedemptionPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionListActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionDetailActivity;
import com.norvenex.yuela.mvp.mine.contract.RedemptionView;
import com.norvenex.yuela.mvp.mine.contract.RedemptionContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of RedemptionActivity: one model and one presenter per component, the
 * presenter given the screen as its RedemptionView.
 */
public final class DaggerMineComponent implements RedemptionComponent {
    /**
     * Memoized; every inject method below reads from this provider, so all targets injected by one
     * component get the same presenter.
     */
    private final Provider<RedemptionPresenter> presenterProvider;
    /**
     * Kept only for the detail screen's extra injection; it is the uncached lambda, so each get()
     * asks the AppComponent again.
     */
    private final Provider<ImageLoader> imageLoaderProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerMineComponent(AppComponent appComponent, RedemptionView view) {
        // Each of these fetches from the AppComponent at get() time and throws
        // NullPointerException with this message when the result is null.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        this.imageLoaderProvider = imageLoader;
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Must come before the presenter provider, which receives it; it creates one model the
        // first time the presenter is requested.
        Provider model = DoubleCheck.provider(RedemptionModelFactory.create(repositoryManager, gson, application));
        this.presenterProvider = DoubleCheck.provider(RedemptionPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static RedemptionComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RedemptionActivity target) {
        // The first inject call on this component, whichever screen it serves, triggers creation
        // of the model and presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    @Override
    public void inject(RedemptionDetailActivity target) {
        // The presenter is injected before the image loader; both go through generated members
        // injectors rather than field assignment.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
        // Unlike the presenter, this ImageLoader is looked up from the AppComponent on each
        // injection.
        com.norvenex.yuela.mvp.mine.ui.activity.RedemptionDetailActivity_MembersInjector.injectImageLoader(target, imageLoaderProvider.get());
    }

    @Override
    public void inject(RedemptionListActivity target) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements RedemptionComponent.Builder {
        private AppComponent appComponent;

        private RedemptionView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(RedemptionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RedemptionComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Throws IllegalStateException naming RedemptionView if view() was never called.
            Preconditions.checkBuilderRequirement(view, RedemptionView.class);
            return new DaggerMineComponent(appComponent, view);
        }
    }
}
