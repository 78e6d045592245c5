/*
 * Builds the SearchBoughtPresenter for SearchBoughtActivity. The object passed to setModule, typed
 * SearchBoughtModule, is what the presenter receives as its view, wrapped by InstanceFactory. The
 * model draws on the repository manager, Gson and Application of the MVPArms AppComponent. The
 * providers are created in the constructor but run lazily and cache their result, so the
 * activity's first inject creates the model and presenter.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.contract.SearchBoughtModule;
import com.norvenex.yuela.mvp.home.model.SearchBoughtModel;
import com.norvenex.yuela.mvp.home.model.SearchBoughtModelFactory;
import com.norvenex.yuela.mvp.home.presenter.SearchBoughtPresenter;
import com.norvenex.yuela.mvp.home.presenter.SearchBoughtPresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.SearchBoughtActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Hand-written in the shape of a Dagger-generated component: injects SearchBoughtActivity with a
 * SearchBoughtPresenter on a SearchBoughtModel.
 */
public final class DaggerSearchBoughtComponent implements SearchBoughtComponent {
    private final Provider<SearchBoughtPresenter> presenterProvider;

    /**
     * The parameter is named view because the SearchBoughtModule instance is passed on as the
     * presenter's view argument.
     */
    private DaggerSearchBoughtComponent(AppComponent appComponent, SearchBoughtModule view) {
        Provider<SearchBoughtModel> modelProvider = DoubleCheck.provider(SearchBoughtModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        presenterProvider = DoubleCheck.provider(SearchBoughtPresenterFactory.create((Provider) modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static SearchBoughtComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchBoughtActivity activity) {
        // Every inject on this component hands out the same presenter, since DoubleCheck keeps the
        // first one.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements SearchBoughtComponent.Builder {
        private SearchBoughtModule view;
        private AppComponent appComponent;

        @Override
        public Builder setModule(SearchBoughtModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchBoughtComponent build() {
            // A missing argument makes build() throw IllegalStateException instead of producing a
            // component.
            Preconditions.checkBuilderRequirement(view, SearchBoughtModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchBoughtComponent(appComponent, view);
        }
    }
}
