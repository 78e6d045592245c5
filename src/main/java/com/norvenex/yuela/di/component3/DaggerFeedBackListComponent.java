/*
 * Wires FeedBackListActivity to its presenter. The Builder insists on both the AppComponent and
 * the FeedBackListView. The constructor turns AppComponent accessors into lambda providers and
 * chains them through the model factory into a presenter factory, each wrapped so it builds only
 * once. Construction happens lazily at the first inject, and the component hands that same
 * presenter to any later inject.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.FeedBackListModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackListPresenter;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackListPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackListActivity;
import com.norvenex.yuela.mvp.mine.contract.FeedBackListView;
import com.norvenex.yuela.mvp.mine.contract.FeedBackListDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of FeedBackListActivity: one model and one presenter per component, the
 * presenter given the screen as its FeedBackListView.
 */
public final class DaggerFeedBackListComponent implements FeedBackListComponent {
    /**
     * The one field kept: every other provider is a local reachable only through this provider's
     * factory chain.
     */
    private final Provider<FeedBackListPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerFeedBackListComponent(AppComponent appComponent, FeedBackListView view) {
        // Lambdas capture appComponent and call the accessor on each get(), throwing
        // NullPointerException with the message when it returns null.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Raw Provider, allowed by the SuppressWarnings on the constructor. DoubleCheck creates
        // the model once, on the first get().
        Provider model = DoubleCheck.provider(FeedBackListModelFactory.create(repositoryManager, gson, application));
        // The view goes through InstanceFactory, so every get() returns it. application is shared
        // with the model factory, and DoubleCheck gives one presenter per component.
        this.presenterProvider = DoubleCheck.provider(FeedBackListPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Only route to an instance, because the constructor is private.
     */
    public static FeedBackListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FeedBackListActivity target) {
        // The presenter, and with it the model, is built on the first call rather than in build();
        // repeat calls reuse it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * Setters throw NullPointerException at once on null and return this; the last value set wins.
     */
    private static final class Builder implements FeedBackListComponent.Builder {
        private AppComponent appComponent;

        private FeedBackListView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(FeedBackListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FeedBackListComponent build() {
            // Throws IllegalStateException naming the missing type if a setter was skipped, so the
            // private constructor never receives null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FeedBackListView.class);
            return new DaggerFeedBackListComponent(appComponent, view);
        }
    }
}
