/*
 * Builds a CustomPagePresenter for CustomPageActivity or SupermarketActivity from a CustomPageView
 * and the MVPArms AppComponent. The constructor sets up lazy, cached providers for the model and
 * the presenter. Each inject method then stores the presenter in the activity's mPresenter field.
 * The builder rejects null arguments at once and refuses to build until both are set.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.contract.CustomPageView;
import com.norvenex.yuela.mvp.home.model.CustomPageModel;
import com.norvenex.yuela.mvp.home.model.CustomPageModelFactory;
import com.norvenex.yuela.mvp.home.presenter.CustomPagePresenter;
import com.norvenex.yuela.mvp.home.presenter.CustomPagePresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.CustomPageActivity;
import com.norvenex.yuela.mvp.home.ui.activity.SupermarketActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Hand-written in the shape of a Dagger-generated component: one CustomPagePresenter per screen,
 * its model and framework members taken from the AppComponent.
 */
public final class DaggerCustomPageComponent implements CustomPageComponent {
    /**
     * Memoized by DoubleCheck, so both activity types injected through one component share one
     * presenter, bound to the single view the component was built with.
     */
    private final Provider<CustomPagePresenter> presenterProvider;

    private DaggerCustomPageComponent(AppComponent appComponent, CustomPageView view) {
        // The model gets the repository manager, Gson and Application, each fetched from the
        // AppComponent only when the model is first created.
        Provider<CustomPageModel> modelProvider = DoubleCheck.provider(CustomPageModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        presenterProvider = DoubleCheck.provider(CustomPagePresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static CustomPageComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CustomPageActivity activity) {
        // The presenter and model are created here on the first inject, not when the component is
        // built.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    @Override
    public void inject(SupermarketActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements CustomPageComponent.Builder {
        private CustomPageView view;
        private AppComponent appComponent;

        @Override
        public Builder view(CustomPageView view) {
            // Preconditions.checkNotNull throws a NullPointerException at once, so a null view
            // fails here rather than at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CustomPageComponent build() {
            Preconditions.checkBuilderRequirement(view, CustomPageView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCustomPageComponent(appComponent, view);
        }
    }
}
