/*
 * Builds the AccountBindActivity presenter from the shared AppComponent and the screen given to
 * the builder. The builder checks both inputs. The constructor wires providers over AppComponent
 * into a cached model and a cached presenter, and inject hands that presenter to the activity, so
 * one component yields exactly one presenter.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.AccountBindModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.AccountBindPresenter;
import com.norvenex.yuela.mvp.mine.presenter.AccountBindPresenter_Factory;
import com.norvenex.yuela.mvp.mine.ui.activity.AccountBindActivity;
import com.norvenex.yuela.mvp.mine.contract.AccountBindModule;
import com.norvenex.yuela.mvp.mine.contract.AccountBindModelContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of AccountBindActivity: one model and one presenter per component, the
 * presenter given the screen as its AccountBindModule.
 */
public final class DaggerAccountBindComponent implements AccountBindComponent {
    private final Provider<AccountBindPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerAccountBindComponent(AppComponent appComponent, AccountBindModule view) {
        // Each lambda asks the AppComponent again on every get(). If the AppComponent returns
        // null, the lambda throws NullPointerException with this message, so the failure appears
        // when the value is first requested, not while this constructor runs.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck keeps the first model the factory makes, so at most one model exists per
        // component; the provider is raw, hence the suppressed warnings.
        Provider model = DoubleCheck.provider(AccountBindModelFactory.create(repositoryManager, gson, application));
        // InstanceFactory wraps the view that the builder has already checked, so the factory can
        // take it as a provider. The application provider is the same one the model receives.
        this.presenterProvider = DoubleCheck.provider(AccountBindPresenter_Factory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static AccountBindComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccountBindActivity target) {
        // The first get() creates the presenter; later inject calls on this component set that
        // same instance again.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements AccountBindComponent.Builder {
        private AppComponent appComponent;

        private AccountBindModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder accountBindModule(AccountBindModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AccountBindComponent build() {
            // If either setter was skipped, checkBuilderRequirement throws IllegalStateException
            // naming the missing type before any provider is wired.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AccountBindModule.class);
            return new DaggerAccountBindComponent(appComponent, view);
        }
    }
}
