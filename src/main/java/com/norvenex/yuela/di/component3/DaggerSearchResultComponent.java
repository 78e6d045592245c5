/*
 * Creates and injects the presenter for SearchResultsActivity. A builder collects the AppComponent
 * and a SearchResultView through its appComponent and module setters, and build verifies that both
 * are present. The constructor builds a chain of providers: lazy service lookups feed a memoized
 * model, which together with the view and more services feeds a memoized presenter. Inject is the
 * only place the chain is pulled.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.SearchResultModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.SearchResultPresenter;
import com.norvenex.yuela.mvp.mine.presenter.SearchResultPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.SearchResultsActivity;
import com.norvenex.yuela.mvp.mine.contract.SearchResultView;
import com.norvenex.yuela.mvp.mine.contract.SearchResultContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of SearchResultsActivity: one model and one presenter per component, the
 * presenter given the screen as its SearchResultView.
 */
public final class DaggerSearchResultComponent implements SearchResultComponent {
    /**
     * DoubleCheck makes the presenter a per-component singleton, so repeated injection does not
     * create a new one.
     */
    private final Provider<SearchResultPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerSearchResultComponent(AppComponent appComponent, SearchResultView view) {
        // Lookups happen on demand, and a null service produces a NullPointerException with this
        // message rather than a null argument.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Raw Provider, covered by the suppressed warnings; one model instance serves the whole
        // component.
        Provider model = DoubleCheck.provider(SearchResultModelFactory.create(repositoryManager, gson, application));
        // InstanceFactory turns the fixed view into a provider so the presenter factory can take
        // all six inputs the same way; their order must match its create signature.
        this.presenterProvider = DoubleCheck.provider(SearchResultPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The builder's setter for the view is named module, not view.
     */
    public static SearchResultComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchResultsActivity target) {
        // The first call builds the presenter; any further call returns the cached one.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements SearchResultComponent.Builder {
        private AppComponent appComponent;

        private SearchResultView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SearchResultView view) {
            // Stores the SearchResultView after rejecting null with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SearchResultComponent build() {
            // IllegalStateException here names whichever of AppComponent or SearchResultView is
            // still unset.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SearchResultView.class);
            return new DaggerSearchResultComponent(appComponent, view);
        }
    }
}
