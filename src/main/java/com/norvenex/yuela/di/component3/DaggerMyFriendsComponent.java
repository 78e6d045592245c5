/*
 * Sets up MyFriendsActivity. The Builder takes the AppComponent and a MyFriendsModule object,
 * which this class passes to the presenter factory as its view. build() requires both to be set.
 * The constructor builds providers over the AppComponent and two DoubleCheck-cached providers for
 * the model and the presenter. inject() delivers the cached presenter to the activity.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.MyFriendsModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.MyFriendsPresenter;
import com.norvenex.yuela.mvp.mine.presenter.MyFriendsPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.MyFriendsActivity;
import com.norvenex.yuela.mvp.mine.contract.MyFriendsModule;
import com.norvenex.yuela.mvp.mine.contract.MyFriendsDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of MyFriendsActivity: one model and one presenter per component, the
 * presenter given the screen as its MyFriendsModule.
 */
public final class DaggerMyFriendsComponent implements MyFriendsComponent {
    /**
     * The first get() builds the presenter and later calls return it, so repeated injections share
     * one instance.
     */
    private final Provider<MyFriendsPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerMyFriendsComponent(AppComponent appComponent, MyFriendsModule view) {
        // Each lookup runs on every get() and turns a null from the AppComponent into a
        // NullPointerException with this message.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Built before the presenter provider because it is one of that factory's inputs;
        // DoubleCheck keeps one model per component.
        Provider model = DoubleCheck.provider(MyFriendsModelFactory.create(repositoryManager, gson, application));
        // The MyFriendsModule object is wrapped so the presenter factory always receives that
        // exact instance.
        this.presenterProvider = DoubleCheck.provider(MyFriendsPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static MyFriendsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyFriendsActivity target) {
        // Uses the framework's BaseActivity members injector to set the presenter on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements MyFriendsComponent.Builder {
        private AppComponent appComponent;

        private MyFriendsModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder viewModule(MyFriendsModule view) {
            // Null is refused immediately; a second call replaces the earlier value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyFriendsComponent build() {
            // Without both setters, this throws IllegalStateException naming the missing type
            // before any provider is built.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MyFriendsModule.class);
            return new DaggerMyFriendsComponent(appComponent, view);
        }
    }
}
