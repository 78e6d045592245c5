/*
 * Builds the presenter for CollectActivity from the AppComponent and the CollectModule value that
 * the builder receives. Lambda providers read services from the AppComponent, DoubleCheck makes
 * the model and the presenter once per component, and inject places the cached presenter in the
 * activity.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.CollectModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.CollectPresenter;
import com.norvenex.yuela.mvp.mine.presenter.CollectPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.CollectActivity;
import com.norvenex.yuela.mvp.mine.contract.CollectModule;
import com.norvenex.yuela.mvp.mine.contract.CollectModelContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of CollectActivity: one model and one presenter per component, the
 * presenter given the screen as its CollectModule.
 */
public final class DaggerCollectComponent implements CollectComponent {
    private final Provider<CollectPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerCollectComponent(AppComponent appComponent, CollectModule view) {
        // Each lambda re-queries the AppComponent whenever get() is called. A null result throws
        // NullPointerException with this message at that point.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The model is created at most once, on the first get(), and reused afterwards. The raw
        // Provider type explains the suppressed warnings.
        Provider model = DoubleCheck.provider(CollectModelFactory.create(repositoryManager, gson, application));
        // The presenter receives the cached model and the CollectModule value wrapped by
        // InstanceFactory as its view. The application provider here is the same one the model
        // uses.
        this.presenterProvider = DoubleCheck.provider(CollectPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static CollectComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CollectActivity target) {
        // Repeated inject calls on this component set the same presenter instance each time.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements CollectComponent.Builder {
        private AppComponent appComponent;

        private CollectModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder collectModule(CollectModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CollectComponent build() {
            // build() refuses to proceed with a missing input, throwing IllegalStateException that
            // names the type that was not set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, CollectModule.class);
            return new DaggerCollectComponent(appComponent, view);
        }
    }
}
