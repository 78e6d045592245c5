/*
 * Wires an AllLivePresenter for the live screens without annotation processing. The constructor
 * builds a model provider and a presenter provider once, reading each framework dependency lazily
 * from the MVPArms AppComponent through method references. Each inject method then hands the
 * presenter to the screen's mPresenter field. Obtain an instance with builder(), setting both the
 * view and the AppComponent.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.contract.AllLiveView;
import com.norvenex.yuela.mvp.home.model.AllLiveModel;
import com.norvenex.yuela.mvp.home.model.AllLiveModelFactory;
import com.norvenex.yuela.mvp.home.presenter.AllLivePresenter;
import com.norvenex.yuela.mvp.home.presenter.AllLivePresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.AllLiveActivity;
import com.norvenex.yuela.mvp.home.ui.activity.LiveActivity;
import com.norvenex.yuela.mvp.home.ui.activity.LiveActivity11;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Hand-written in the shape of a Dagger-generated component: the AllLiveComponent of the live
 * screens, one AllLivePresenter per screen.
 */
public final class ComponentHolder implements AllLiveComponent {
    /**
     * DoubleCheck caches the first presenter, so all inject calls on one component receive the
     * same instance; a separate presenter needs a separate component.
     */
    private final Provider<AllLivePresenter> presenterProvider;

    private ComponentHolder(AppComponent appComponent, AllLiveView view) {
        // Method references act as Providers, so each AppComponent method runs only when the model
        // factory asks; DoubleCheck then keeps the one model for this component.
        Provider<AllLiveModel> modelProvider = DoubleCheck.provider(AllLiveModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // The view is wrapped in InstanceFactory, so the presenter always gets the exact instance
        // passed to the builder.
        presenterProvider = DoubleCheck.provider(AllLivePresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static AllLiveComponent.ComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(LiveActivity11 activity) {
        // Calling get() here creates the presenter, and its model, on the first inject.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    @Override
    public void inject(LiveActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    @Override
    public void inject(AllLiveActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements AllLiveComponent.ComponentBuilder {
        private AllLiveView view;
        private AppComponent appComponent;

        @Override
        public Builder view(AllLiveView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AllLiveComponent build() {
            Preconditions.checkBuilderRequirement(view, AllLiveView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentHolder(appComponent, view);
        }
    }
}
