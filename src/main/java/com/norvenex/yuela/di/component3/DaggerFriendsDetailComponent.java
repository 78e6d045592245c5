/*
 * Wires FriendsDetailActivity to a presenter. The Builder requires the AppComponent and the
 * screen, passed as a FriendsDetailModule. The constructor adapts AppComponent accessors into
 * lambda providers and chains them into a model and a presenter that are each built a single time.
 * The presenter appears only at the first inject, and every later inject on this component reuses
 * it.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.FriendsDetailModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.FriendsDetailPresenter;
import com.norvenex.yuela.mvp.mine.presenter.FriendsDetailPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.FriendsDetailActivity;
import com.norvenex.yuela.mvp.mine.contract.FriendsDetailModule;
import com.norvenex.yuela.mvp.mine.contract.FriendsDetailModel2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of FriendsDetailActivity: one model and one presenter per component, the
 * presenter given the screen as its FriendsDetailModule.
 */
public final class DaggerFriendsDetailComponent implements FriendsDetailComponent {
    /**
     * The only field: the remaining providers are locals kept alive solely through this provider's
     * factory chain.
     */
    private final Provider<FriendsDetailPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerFriendsDetailComponent(AppComponent appComponent, FriendsDetailModule view) {
        // Each lambda calls its AppComponent accessor on every get() and throws
        // NullPointerException with the message on null; none of these results are stored.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Raw Provider; DoubleCheck makes the first get() build the model and later calls return
        // that object.
        Provider model = DoubleCheck.provider(FriendsDetailModelFactory.create(repositoryManager, gson, application));
        // InstanceFactory returns the same screen on every get(). application is shared with the
        // model factory, and DoubleCheck keeps one presenter per component.
        this.presenterProvider = DoubleCheck.provider(FriendsDetailPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The sole way to build an instance, since the constructor is private.
     */
    public static FriendsDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FriendsDetailActivity target) {
        // Builds the model and presenter on the first call only; later calls on this component
        // inject the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * Each setter throws NullPointerException on null and returns this; a second call replaces the
     * stored value.
     */
    private static final class Builder implements FriendsDetailComponent.Builder {
        private AppComponent appComponent;

        private FriendsDetailModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(FriendsDetailModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FriendsDetailComponent build() {
            // Throws IllegalStateException naming the type whose setter was not called, keeping
            // null inputs out of the constructor.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FriendsDetailModule.class);
            return new DaggerFriendsDetailComponent(appComponent, view);
        }
    }
}
