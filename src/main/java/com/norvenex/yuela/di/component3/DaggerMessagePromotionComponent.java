/*
 * Wires MessagePromotionActivity to its presenter. A Builder takes the AppComponent and the
 * MessagePromotionView, build() checks that both were given, and the constructor turns them into
 * providers. Framework objects are read from the AppComponent on demand, while the model and
 * presenter are each created once per component through DoubleCheck. inject() passes the cached
 * presenter to the activity's members injector, so every injection from one component shares the
 * same presenter and model.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.MessagePromotionModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.MessagePromotionPresenter;
import com.norvenex.yuela.mvp.mine.presenter.MessagePromotionPresenter_Factory;
import com.norvenex.yuela.mvp.mine.ui.activity.MessagePromotionActivity;
import com.norvenex.yuela.mvp.mine.contract.MessagePromotionView;
import com.norvenex.yuela.mvp.mine.contract.MessagePromotionDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of MessagePromotionActivity: one model and one presenter per component, the
 * presenter given the screen as its MessagePromotionView.
 */
public final class DaggerMessagePromotionComponent implements MessagePromotionComponent {
    /**
     * Caches its first result, so one component never builds a second presenter.
     */
    private final Provider<MessagePromotionPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerMessagePromotionComponent(AppComponent appComponent, MessagePromotionView view) {
        // No caching at this level: each get() calls the AppComponent method again and fails fast
        // with NullPointerException if it returns null.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Declared before the presenter provider because the presenter factory takes it as its
        // first argument; the model is built lazily on the presenter's first get().
        Provider model = DoubleCheck.provider(MessagePromotionModelFactory.create(repositoryManager, gson, application));
        // InstanceFactory turns the screen object into a provider that always returns that same
        // view.
        this.presenterProvider = DoubleCheck.provider(MessagePromotionPresenter_Factory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static MessagePromotionComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessagePromotionActivity target) {
        // Stores the presenter on the activity through the framework's BaseActivity members
        // injector; the first call here is what actually creates the model and the presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements MessagePromotionComponent.Builder {
        private AppComponent appComponent;

        private MessagePromotionView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(MessagePromotionView view) {
            // A null view is rejected here with NullPointerException rather than later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MessagePromotionComponent build() {
            // Both requirements are checked before construction, so the constructor never sees an
            // unset AppComponent or view.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MessagePromotionView.class);
            return new DaggerMessagePromotionComponent(appComponent, view);
        }
    }
}
