/*
 * Gives BindWeChatActivity its presenter, built from the AppComponent and the BindWeChatModule
 * value passed to the builder. The constructor wires lambda providers into a DoubleCheck-cached
 * model and presenter. inject then sets that one presenter on the activity, so repeated injects
 * with the same component share it.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.BindWeChatModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.BindWeChatPresenter;
import com.norvenex.yuela.mvp.mine.presenter.BindWeChatPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.BindWeChatActivity;
import com.norvenex.yuela.mvp.mine.contract.BindWeChatModule;
import com.norvenex.yuela.mvp.mine.contract.BindWeChatModelContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of BindWeChatActivity: one model and one presenter per component, the
 * presenter given the screen as its BindWeChatModule.
 */
public final class DaggerBindWeChatComponent implements BindWeChatComponent {
    private final Provider<BindWeChatPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerBindWeChatComponent(AppComponent appComponent, BindWeChatModule view) {
        // The lambdas hold the AppComponent and call it on every get(). A null answer becomes
        // NullPointerException with this message when a value is first needed.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck ensures the model factory runs at most once per component. The raw Provider
        // is the reason unchecked and rawtypes are suppressed on this constructor.
        Provider model = DoubleCheck.provider(BindWeChatModelFactory.create(repositoryManager, gson, application));
        // The BindWeChatModule value goes in through InstanceFactory as the presenter's view
        // provider. The application provider is shared with the model, and the presenter itself is
        // cached after its first creation.
        this.presenterProvider = DoubleCheck.provider(BindWeChatPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static BindWeChatComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BindWeChatActivity target) {
        // get() builds the presenter on the first call and returns the cached one afterwards.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements BindWeChatComponent.Builder {
        private AppComponent appComponent;

        private BindWeChatModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder bindWeChatModule(BindWeChatModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BindWeChatComponent build() {
            // A skipped setter leaves its field null, and checkBuilderRequirement then throws
            // IllegalStateException naming that type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BindWeChatModule.class);
            return new DaggerBindWeChatComponent(appComponent, view);
        }
    }
}
