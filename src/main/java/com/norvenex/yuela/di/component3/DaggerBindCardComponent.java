/*
 * Creates the BindCardActivity presenter from the AppComponent and the BindCardView that the
 * builder collects. The constructor turns AppComponent methods into lambda providers, caches one
 * model and one presenter with DoubleCheck, and inject gives that presenter to the activity. Both
 * builder setters must run before build().
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.BindCardModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.BindCardPresenter;
import com.norvenex.yuela.mvp.mine.presenter.BindCardPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.BindCardActivity;
import com.norvenex.yuela.mvp.mine.contract.BindCardView;
import com.norvenex.yuela.mvp.mine.contract.BindCardModelContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of BindCardActivity: one model and one presenter per component, the
 * presenter given the screen as its BindCardView.
 */
public final class DaggerBindCardComponent implements BindCardComponent {
    private final Provider<BindCardPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerBindCardComponent(AppComponent appComponent, BindCardView view) {
        // Each get() on these lambdas calls the AppComponent again. A null return raises
        // NullPointerException with this message at that moment, not during construction.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // At most one model is made per component because DoubleCheck keeps the first result. The
        // Provider is raw, which the suppressed warnings cover.
        Provider model = DoubleCheck.provider(BindCardModelFactory.create(repositoryManager, gson, application));
        // The view is wrapped by InstanceFactory so the presenter factory receives it as a
        // provider. The presenter is cached, so it is built once on its first get().
        this.presenterProvider = DoubleCheck.provider(BindCardPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static BindCardComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BindCardActivity target) {
        // Every inject on this component receives the same presenter instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements BindCardComponent.Builder {
        private AppComponent appComponent;

        private BindCardView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder bindCardView(BindCardView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BindCardComponent build() {
            // Both inputs are checked here; a missing one throws IllegalStateException naming its
            // type, before the constructor runs.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BindCardView.class);
            return new DaggerBindCardComponent(appComponent, view);
        }
    }
}
