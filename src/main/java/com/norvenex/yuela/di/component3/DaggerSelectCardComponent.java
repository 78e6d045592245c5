/*
 * Supplies a SelectCardActivity with its presenter. The Builder requires the AppComponent and the
 * SelectCardView, set through appComponent and module, and build throws if either is missing. The
 * constructor turns AppComponent services into lazy providers, layers a memoized model over three
 * of them, and a memoized presenter over the model, the view and four services. All creation waits
 * until inject.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.SelectCardModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.SelectCardPresenter;
import com.norvenex.yuela.mvp.mine.presenter.SelectCardPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.SelectCardActivity;
import com.norvenex.yuela.mvp.mine.contract.SelectCardView;
import com.norvenex.yuela.mvp.mine.contract.SelectCardContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of SelectCardActivity: one model and one presenter per component, the
 * presenter given the screen as its SelectCardView.
 */
public final class DaggerSelectCardComponent implements SelectCardComponent {
    /**
     * Memoized, so one component never makes more than one presenter.
     */
    private final Provider<SelectCardPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerSelectCardComponent(AppComponent appComponent, SelectCardView view) {
        // Each provider calls back into the AppComponent on get; a null result throws
        // NullPointerException with this text.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Model inputs go in the order repository manager, Gson, Application; DoubleCheck keeps a
        // single instance.
        Provider model = DoubleCheck.provider(SelectCardModelFactory.create(repositoryManager, gson, application));
        // The six providers are passed by position, so reordering them would hand the factory the
        // wrong objects.
        this.presenterProvider = DoubleCheck.provider(SelectCardPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Both setters must be called before build, or build throws.
     */
    public static SelectCardComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SelectCardActivity target) {
        // Pulling the presenter here is what first builds it, along with anything it needs from
        // the chain.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements SelectCardComponent.Builder {
        private AppComponent appComponent;

        private SelectCardView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SelectCardView view) {
            // Rejects null immediately; the last value set wins.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SelectCardComponent build() {
            // Throws IllegalStateException naming AppComponent or SelectCardView when that input
            // was never set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SelectCardView.class);
            return new DaggerSelectCardComponent(appComponent, view);
        }
    }
}
