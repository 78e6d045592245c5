/*
 * Connects UserFriendsManagerActivity to its presenter. The builder collects an AppComponent and
 * the screen, and build() refuses to proceed without both. The constructor then chains providers:
 * framework objects are fetched from the AppComponent on request, while the model and presenter
 * are each made once and cached. Nothing is created until inject() first asks for the presenter.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.UserFriendsManagerModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.UserFriendsManagerPresenter;
import com.norvenex.yuela.mvp.mine.presenter.UserFriendsManagerPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.UserFriendsManagerActivity;
import com.norvenex.yuela.mvp.mine.contract.UserFriendsManagerModule;
import com.norvenex.yuela.mvp.mine.contract.UserFriendsManagerContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of UserFriendsManagerActivity: one model and one presenter per component, the
 * presenter given the screen as its UserFriendsManagerModule.
 */
public final class DaggerUserFriendsManagerComponent implements UserFriendsManagerComponent {
    /**
     * Holds the cached presenter, so every inject() on one component gets the same instance and
     * only a new build() yields a fresh one.
     */
    private final Provider<UserFriendsManagerPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerUserFriendsManagerComponent(AppComponent appComponent, UserFriendsManagerModule view) {
        // These lambdas query the AppComponent on every get() and throw NullPointerException with
        // this message on a null answer, so a missing framework object fails at the first
        // inject(), not at build().
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Declared raw, hence the suppressed warnings; DoubleCheck makes the first get() create
        // the model from the three providers, and later calls return that same model.
        Provider model = DoubleCheck.provider(UserFriendsManagerModelFactory.create(repositoryManager, gson, application));
        this.presenterProvider = DoubleCheck.provider(UserFriendsManagerPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static UserFriendsManagerComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UserFriendsManagerActivity target) {
        // The first call triggers model and presenter creation; a second activity injected from
        // the same component receives that same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements UserFriendsManagerComponent.Builder {
        private AppComponent appComponent;

        private UserFriendsManagerModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once with NullPointerException; a second call replaces the
            // earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder viewModule(UserFriendsManagerModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public UserFriendsManagerComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was skipped;
            // setter order does not matter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, UserFriendsManagerModule.class);
            return new DaggerUserFriendsManagerComponent(appComponent, view);
        }
    }
}
