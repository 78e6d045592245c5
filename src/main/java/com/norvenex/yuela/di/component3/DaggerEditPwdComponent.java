/*
 * Wires EditPwdActivity to its presenter. The Builder requires the AppComponent and the
 * EditPwdView. The constructor adapts AppComponent accessors into lambda providers and chains them
 * into a model built once and a presenter built once. Nothing beyond providers exists until inject
 * runs; the first inject then creates the model and presenter, and later calls reuse them.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.EditPwdModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.EditPwdPresenter;
import com.norvenex.yuela.mvp.mine.presenter.EditPwdPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.EditPwdActivity;
import com.norvenex.yuela.mvp.mine.contract.EditPwdView;
import com.norvenex.yuela.mvp.mine.model.EditPwdModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of EditPwdActivity: one model and one presenter per component, the
 * presenter given the screen as its EditPwdView.
 */
public final class DaggerEditPwdComponent implements EditPwdComponent {
    /**
     * The sole field: the other providers live only inside the factory chain this one holds.
     */
    private final Provider<EditPwdPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerEditPwdComponent(AppComponent appComponent, EditPwdView view) {
        // Each lambda re-reads the AppComponent on every get() and throws NullPointerException
        // with the message if the accessor returns null.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Raw Provider; DoubleCheck builds the model on the first get() and hands back that same
        // object afterwards.
        Provider model = DoubleCheck.provider(EditPwdModelFactory.create(repositoryManager, gson, application));
        // The screen is wrapped so every get() returns it. The application provider is shared with
        // the model factory, and DoubleCheck keeps one presenter per component.
        this.presenterProvider = DoubleCheck.provider(EditPwdPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Entry point for building, since the constructor is private.
     */
    public static EditPwdComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EditPwdActivity target) {
        // Triggers creation of the model and presenter on the first call; any later call on this
        // component passes the same presenter to its target.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * Setters fail fast on null with NullPointerException and return this; calling one twice keeps
     * the last value.
     */
    private static final class Builder implements EditPwdComponent.Builder {
        private AppComponent appComponent;

        private EditPwdView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder activity(EditPwdView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public EditPwdComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was never called,
            // for example when activity(...) is skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, EditPwdView.class);
            return new DaggerEditPwdComponent(appComponent, view);
        }
    }
}
