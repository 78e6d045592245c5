/*
 * Builds the SearchPresenter for the mvp.home.ui SearchActivity from a SearchView and the MVPArms
 * AppComponent. The model and presenter providers are made in the constructor and cached by
 * DoubleCheck, so one component yields one presenter however often inject runs. The builder takes
 * the view through setModule and the AppComponent through setAppComponent, and both are required.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.contract.SearchView;
import com.norvenex.yuela.mvp.home.model.SearchModel;
import com.norvenex.yuela.mvp.home.model.SearchModelFactory;
import com.norvenex.yuela.mvp.home.presenter.SearchPresenter;
import com.norvenex.yuela.mvp.home.presenter.SearchPresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Hand-written in the shape of a Dagger-generated component: injects SearchActivity with a
 * SearchPresenter on a SearchModel.
 */
public final class DaggerSearchComponent implements SearchComponent {
    private final Provider<SearchPresenter> presenterProvider;

    private DaggerSearchComponent(AppComponent appComponent, SearchView view) {
        // The model's dependencies are read from the AppComponent through method references, and
        // only when the presenter is first requested.
        Provider<SearchModel> modelProvider = DoubleCheck.provider(SearchModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        presenterProvider = DoubleCheck.provider(SearchPresenterFactory.create((Provider) modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static SearchComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchActivity activity) {
        // Assigns mPresenter on the activity; the first call here also creates the SearchModel.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements SearchComponent.Builder {
        private SearchView view;
        private AppComponent appComponent;

        @Override
        public Builder setModule(SearchView view) {
            // A null view is rejected right here with a NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchComponent build() {
            // Both arguments are checked again because a setter may never have been called; a
            // missing one throws IllegalStateException.
            Preconditions.checkBuilderRequirement(view, SearchView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchComponent(appComponent, view);
        }
    }
}
