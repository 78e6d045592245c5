/*
 * Supplies EditNameActivity with its presenter through EditNameComponent2, an implementation of
 * EditNameComponent. The builder records an AppComponent and the EditNameView, and build() checks
 * both. The constructor links lambda providers for six framework objects to cached providers for
 * the model and presenter. Nothing is instantiated until inject() asks for the presenter.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.EditNameModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.EditNamePresenter;
import com.norvenex.yuela.mvp.mine.presenter.EditNamePresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.EditNameActivity;
import com.norvenex.yuela.mvp.mine.contract.EditNameView;
import com.norvenex.yuela.mvp.mine.contract.EditNameModel2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of EditNameActivity: one model and one presenter per component, the
 * presenter given the screen as its EditNameView.
 */
public final class EditNameComponent2 implements EditNameComponent {
    /**
     * Cached per component: repeated inject() calls on the same instance share one presenter.
     */
    private final Provider<EditNamePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private EditNameComponent2(AppComponent appComponent, EditNameView view) {
        // Each lambda reads the AppComponent when called, not now, and throws NullPointerException
        // with this message on a null result.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck ensures the model is built on first request only; the raw type is why the
        // constructor suppresses warnings.
        Provider model = DoubleCheck.provider(EditNameModelFactory.create(repositoryManager, gson, application));
        // The view is wrapped as a provider returning the exact object passed to editNameView().
        this.presenterProvider = DoubleCheck.provider(EditNamePresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Returns a fresh builder each time; its static type is the interface, so the private Builder
     * stays hidden.
     */
    public static EditNameComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EditNameActivity target) {
        // First use creates the model, then the presenter; a null framework object surfaces as an
        // exception here.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements EditNameComponent.Builder {
        private AppComponent appComponent;

        private EditNameView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder editNameView(EditNameView view) {
            // Null is refused immediately; when the setter is called more than once, the last call
            // wins.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public EditNameComponent build() {
            // Both checks run before construction and throw IllegalStateException naming the
            // missing type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, EditNameView.class);
            return new EditNameComponent2(appComponent, view);
        }
    }
}
