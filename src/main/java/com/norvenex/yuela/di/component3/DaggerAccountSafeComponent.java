/*
 * Supplies AccountSafeActivity with a presenter built from the AppComponent and the
 * AccountSafeView that the builder collects. Lambda providers forward to the AppComponent,
 * DoubleCheck makes the model and the presenter once per component, and inject passes the cached
 * presenter to the activity. builder() has to be completed with both setters before build().
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.AccountSafeModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.AccountSafePresenter;
import com.norvenex.yuela.mvp.mine.presenter.AccountSafePresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.AccountSafeActivity;
import com.norvenex.yuela.mvp.mine.contract.AccountSafeView;
import com.norvenex.yuela.mvp.mine.model.AccountSafeModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of AccountSafeActivity: one model and one presenter per component, the
 * presenter given the screen as its AccountSafeView.
 */
public final class DaggerAccountSafeComponent implements AccountSafeComponent {
    private final Provider<AccountSafePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerAccountSafeComponent(AppComponent appComponent, AccountSafeView view) {
        // These lambdas are evaluated lazily. Each call re-reads the AppComponent and turns a null
        // result into a NullPointerException carrying this message.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Wrapped in DoubleCheck, so the factory runs at most once and every later get() returns
        // the same model. The raw Provider type is why unchecked and rawtypes are suppressed.
        Provider model = DoubleCheck.provider(AccountSafeModelFactory.create(repositoryManager, gson, application));
        // The presenter gets the cached model, the screen wrapped as a fixed-instance provider,
        // and four AppComponent services. DoubleCheck also caches it, so the presenter is created
        // on its first get() and reused afterwards.
        this.presenterProvider = DoubleCheck.provider(AccountSafePresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static AccountSafeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccountSafeActivity target) {
        // Each inject call goes through the cached provider, so injecting twice with one component
        // sets the same presenter both times.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements AccountSafeComponent.Builder {
        private AppComponent appComponent;

        private AccountSafeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder accountSafeModule(AccountSafeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AccountSafeComponent build() {
            // build() requires both values; a missing one makes checkBuilderRequirement throw
            // IllegalStateException naming that type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AccountSafeView.class);
            return new DaggerAccountSafeComponent(appComponent, view);
        }
    }
}
