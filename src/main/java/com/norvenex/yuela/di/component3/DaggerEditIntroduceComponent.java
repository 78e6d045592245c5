/*
 * Wires EditIntroduceActivity to a presenter. The Builder checks that both the AppComponent and
 * the screen are set, and the constructor then turns AppComponent accessors into lambda providers.
 * These feed a once-only model, which together with the screen feeds a once-only presenter. The
 * presenter is created only when inject first runs, and every later inject on the same component
 * gets that same presenter.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.EditIntroduceModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.EditIntroducePresenter;
import com.norvenex.yuela.mvp.mine.presenter.EditIntroducePresenter_Factory;
import com.norvenex.yuela.mvp.mine.ui.activity.EditIntroduceActivity;
import com.norvenex.yuela.mvp.mine.contract.EditIntroduceModule;
import com.norvenex.yuela.mvp.mine.contract.EditIntroduceModelContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of EditIntroduceActivity: one model and one presenter per component, the
 * presenter given the screen as its EditIntroduceModule.
 */
public final class DaggerEditIntroduceComponent implements EditIntroduceComponent {
    /**
     * The only field: all other providers are constructor locals, reachable only through the
     * factory chain held here.
     */
    private final Provider<EditIntroducePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerEditIntroduceComponent(AppComponent appComponent, EditIntroduceModule view) {
        // Each lambda captures appComponent and calls its accessor on every get(), throwing
        // NullPointerException with the message on a null result; none of these values are cached.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Raw Provider, with its unchecked use covered by the SuppressWarnings above. DoubleCheck
        // builds the model on the first get() and returns the same object afterwards.
        Provider model = DoubleCheck.provider(EditIntroduceModelFactory.create(repositoryManager, gson, application));
        // InstanceFactory returns the given screen on every get(). The application provider is
        // shared with the model factory, and DoubleCheck keeps one presenter per component.
        this.presenterProvider = DoubleCheck.provider(EditIntroducePresenter_Factory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The only way to obtain an instance, since the constructor is private.
     */
    public static EditIntroduceComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EditIntroduceActivity target) {
        // The model and presenter are built here on the first call, not in build(); later calls on
        // this component reuse them.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * Setters reject null immediately and return this for chaining; a second call to a setter
     * replaces the earlier value.
     */
    private static final class Builder implements EditIntroduceComponent.Builder {
        private AppComponent appComponent;

        private EditIntroduceModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder editIntroduceModule(EditIntroduceModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public EditIntroduceComponent build() {
            // Throws IllegalStateException naming the missing type if either setter was skipped,
            // so the constructor never sees a null input.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, EditIntroduceModule.class);
            return new DaggerEditIntroduceComponent(appComponent, view);
        }
    }
}
