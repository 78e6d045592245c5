/*
 * Creates a SharePresenter directly inside inject instead of through cached providers. It
 * constructs a model from the AppComponent's repository manager, Gson and Application, then builds
 * the presenter with that model and the stored view. Next it fills the presenter's error handler,
 * application, image loader and app manager fields. Only after that is the presenter handed to the
 * activity.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.contract.ShareView;
import com.norvenex.yuela.mvp.home.model.ShareModelFactory;
import com.norvenex.yuela.mvp.home.presenter.SharePresenter;
import com.norvenex.yuela.mvp.home.presenter.SharePresenterMembersInjector;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Hand-written in the shape of a Dagger-generated component: injects ShareActivity with a
 * SharePresenter on a ShareModel, its framework members taken from the AppComponent.
 */
public final class ShareComponentImpl implements ShareComponent {
    /**
     * Kept as fields because nothing is built in the constructor; all the work waits for inject.
     */
    private final AppComponent appComponent;
    private final ShareView view;

    private ShareComponentImpl(AppComponent appComponent, ShareView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ShareComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ShareActivity activity) {
        // There is no caching, so every inject call makes a new model and a new presenter, unlike
        // the DoubleCheck-based components.
        SharePresenter presenter = new SharePresenter(ShareModelFactory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get(), view);
        // Field injection runs before the activity receives the presenter, so the activity never
        // sees it with these fields unset.
        SharePresenterMembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
        SharePresenterMembersInjector.injectMApplication(presenter, appComponent.application());
        SharePresenterMembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
        SharePresenterMembersInjector.injectMAppManager(presenter, appComponent.appManager());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    private static final class Builder implements ShareComponent.Builder {
        private ShareView view;
        private AppComponent appComponent;

        @Override
        public Builder view(ShareView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShareComponent build() {
            // Throws IllegalStateException if view or appComponent was never set.
            Preconditions.checkBuilderRequirement(view, ShareView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ShareComponentImpl(appComponent, view);
        }
    }
}
