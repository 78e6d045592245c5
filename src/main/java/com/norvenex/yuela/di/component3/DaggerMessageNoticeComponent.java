/*
 * Builds the object graph for MessageNoticeActivity. The Builder collects the AppComponent and the
 * screen's MessageNoticeView, and build() refuses to continue until both are set. The constructor
 * wires providers that read framework objects from the AppComponent into one cached model and one
 * cached presenter. inject() then hands that presenter to the activity through the framework's
 * members injector.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.MessageNoticeModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.MessageNoticePresenter;
import com.norvenex.yuela.mvp.mine.presenter.MessageNoticePresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageNoticeActivity;
import com.norvenex.yuela.mvp.mine.contract.MessageNoticeView;
import com.norvenex.yuela.mvp.mine.contract.MessageNoticeModel2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of MessageNoticeActivity: one model and one presenter per component, the
 * presenter given the screen as its MessageNoticeView.
 */
public final class DaggerMessageNoticeComponent implements MessageNoticeComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on
     * this component returns that same instance.
     */
    private final Provider<MessageNoticePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerMessageNoticeComponent(AppComponent appComponent, MessageNoticeView view) {
        // These lambdas ask the AppComponent again on every get() and cache nothing themselves; a
        // null result throws NullPointerException with this message instead of reaching a factory.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The model provider has to exist before the presenter line because it is passed into the
        // presenter factory; its raw type is why the unchecked and rawtypes warnings are
        // suppressed.
        Provider model = DoubleCheck.provider(MessageNoticeModelFactory.create(repositoryManager, gson, application));
        this.presenterProvider = DoubleCheck.provider(MessageNoticePresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static MessageNoticeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessageNoticeActivity target) {
        // Repeated calls on the same component store the same cached presenter on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements MessageNoticeComponent.Builder {
        private AppComponent appComponent;

        private MessageNoticeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(MessageNoticeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * A setter that was never called makes build() throw IllegalStateException naming the
         * missing type; the setters already reject null, and calling one twice keeps the last
         * value.
         */
        @Override
        public MessageNoticeComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MessageNoticeView.class);
            return new DaggerMessageNoticeComponent(appComponent, view);
        }
    }
}
