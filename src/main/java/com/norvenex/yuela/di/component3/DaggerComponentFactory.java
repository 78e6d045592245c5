/*
 * Implements RedemptionComponent2, supplying one presenter for three screens:
 * TeamRedemptionActivity, TeamRedemptionDetailActivity and TeamRedemptionListActivity. The builder
 * collects the AppComponent and a single TeamRedemptionView. The constructor wires lambda
 * providers into a DoubleCheck-cached model and presenter. Each inject overload reads the same
 * cached provider, so every activity injected through one component receives the same presenter,
 * bound to that one view.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.TeamRedemptionModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.TeamRedemptionPresenter;
import com.norvenex.yuela.mvp.mine.presenter.TeamRedemptionPresenter_Factory;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionListActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionDetailActivity;
import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionView;
import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of TeamRedemptionActivity: one model and one presenter per component, the
 * presenter given the screen as its TeamRedemptionView.
 */
public final class DaggerComponentFactory implements RedemptionComponent2 {
    /**
     * This one provider serves all three inject overloads, and DoubleCheck caches it, so a single
     * presenter instance is created per component.
     */
    private final Provider<TeamRedemptionPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerComponentFactory(AppComponent appComponent, TeamRedemptionView view) {
        // Each lambda calls the AppComponent on every get(). A null return throws
        // NullPointerException with this message when the value is first requested.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck keeps the first model made, so the model is shared by everything the one
        // presenter does. The raw Provider is covered by the suppressed warnings.
        Provider model = DoubleCheck.provider(TeamRedemptionModelFactory.create(repositoryManager, gson, application));
        // The TeamRedemptionView from the builder is wrapped as a fixed-instance provider, so the
        // presenter is tied to that view whichever activity is later injected.
        this.presenterProvider = DoubleCheck.provider(TeamRedemptionPresenter_Factory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static RedemptionComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * The first inject of any of the three overloads creates the presenter, and the others reuse
     * it.
     */
    @Override
    public void inject(TeamRedemptionActivity target) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * This overload sets the same cached presenter as the TeamRedemptionActivity overload.
     */
    @Override
    public void inject(TeamRedemptionDetailActivity target) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * This overload likewise reuses the cached presenter, still bound to the view given to the
     * builder.
     */
    @Override
    public void inject(TeamRedemptionListActivity target) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements RedemptionComponent2.Builder {
        private AppComponent appComponent;

        private TeamRedemptionView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(TeamRedemptionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RedemptionComponent2 build() {
            // A missing AppComponent or view makes build() throw IllegalStateException naming the
            // type that was not set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, TeamRedemptionView.class);
            return new DaggerComponentFactory(appComponent, view);
        }
    }
}
