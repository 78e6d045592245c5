/*
 * Implements FeedBackDetailComponent to inject FeedBackDetailActivity with a presenter. Its
 * builder stores a non-null AppComponent and view, and build() verifies both. The constructor
 * wires AppComponent lookups into cached model and presenter providers, so each instance owns
 * exactly one model and one presenter, created at the first inject().
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.FeedBackDetailModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackDetailPresenter;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackDetailPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackDetailActivity;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDetailView;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDetailDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of FeedBackDetailActivity: one model and one presenter per component, the
 * presenter given the screen as its FeedBackDetailView.
 */
public final class FeedBackDetailComponentFactory implements FeedBackDetailComponent {
    /**
     * The presenter's cache; a second inject() on this instance gets the same object, not a new
     * one.
     */
    private final Provider<FeedBackDetailPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private FeedBackDetailComponentFactory(AppComponent appComponent, FeedBackDetailView view) {
        // Lookups happen on each get() rather than here; a null from the AppComponent throws
        // NullPointerException carrying this message.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Raw, covered by the suppressed warnings; DoubleCheck builds the model on first request
        // from the repository manager, Gson and application providers.
        Provider model = DoubleCheck.provider(FeedBackDetailModelFactory.create(repositoryManager, gson, application));
        // The presenter receives the model, the view wrapped as a constant provider, and four
        // framework providers; DoubleCheck keeps the first presenter it builds.
        this.presenterProvider = DoubleCheck.provider(FeedBackDetailPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Each call returns a new, empty builder typed as the interface.
     */
    public static FeedBackDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FeedBackDetailActivity target) {
        // Calling this is what first constructs the model and presenter, so AppComponent failures
        // appear here.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements FeedBackDetailComponent.Builder {
        private AppComponent appComponent;

        private FeedBackDetailView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(FeedBackDetailView view) {
            // Fails fast on null; calling module() again replaces the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FeedBackDetailComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FeedBackDetailView.class);
            return new FeedBackDetailComponentFactory(appComponent, view);
        }
    }
}
