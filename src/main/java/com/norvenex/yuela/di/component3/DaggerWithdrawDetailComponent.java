/*
 * Builds what WithdrawDetailActivity needs and injects its presenter. Builder setters store a
 * non-null AppComponent and view, and build() checks that both are present. The constructor turns
 * them into providers: six that read the AppComponent each time they are asked, and cached ones
 * for the model and presenter. The first inject() is what actually creates anything.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.WithdrawDetailModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.WithdrawDetailPresenter;
import com.norvenex.yuela.mvp.mine.presenter.WithdrawDetailPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawDetailActivity;
import com.norvenex.yuela.mvp.mine.contract.WithdrawDetailModule;
import com.norvenex.yuela.mvp.mine.contract.WithdrawDetailModel2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of WithdrawDetailActivity: one model and one presenter per component, the
 * presenter given the screen as its WithdrawDetailModule.
 */
public final class DaggerWithdrawDetailComponent implements WithdrawDetailComponent {
    /**
     * One presenter per component: DoubleCheck stores the first instance and returns it on every
     * later get().
     */
    private final Provider<WithdrawDetailPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerWithdrawDetailComponent(AppComponent appComponent, WithdrawDetailModule view) {
        // Evaluated lazily on each get(); a null from the AppComponent throws NullPointerException
        // with this message when the model or presenter is built.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The model provider is raw, which the constructor's suppression covers; it is handed only
        // to the presenter factory, which therefore always sees one cached model.
        Provider model = DoubleCheck.provider(WithdrawDetailModelFactory.create(repositoryManager, gson, application));
        // The screen is wrapped so the factory sees it as a provider that always returns the
        // object given to module().
        this.presenterProvider = DoubleCheck.provider(WithdrawDetailPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static WithdrawDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WithdrawDetailActivity target) {
        // Presenter creation happens here on the first call, so failures from the AppComponent
        // appear at injection time.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements WithdrawDetailComponent.Builder {
        private AppComponent appComponent;

        private WithdrawDetailModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(WithdrawDetailModule view) {
            // Rejects null immediately; calling module() twice keeps the last view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WithdrawDetailComponent build() {
            // Either missing setter throws IllegalStateException here; a builder may build more
            // than once, each time producing a new component with its own presenter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, WithdrawDetailModule.class);
            return new DaggerWithdrawDetailComponent(appComponent, view);
        }
    }
}
