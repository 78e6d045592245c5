/*
 * Wires one RedEnvelopUserActivity screen to its presenter. The builder takes the shared
 * AppComponent and the screen's RedEnvelopUserView, and build refuses to run until both are set.
 * The constructor only links providers: app services are fetched lazily from the AppComponent, the
 * model and presenter are each memoized, and nothing is created before inject asks for the
 * presenter. Calls must go in this order: builder, appComponent, view, build, then inject.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.RedEnvelopUserModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.RedEnvelopUserPresenter;
import com.norvenex.yuela.mvp.mine.presenter.RedEnvelopUserPresenter_Factory;
import com.norvenex.yuela.mvp.mine.ui.activity.RedEnvelopUserActivity;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopUserView;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopUserContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of RedEnvelopUserActivity: one model and one presenter per component, the
 * presenter given the screen as its RedEnvelopUserView.
 */
public final class DaggerRedEnvelopUserComponent implements RedEnvelopUserComponent {
    /**
     * Memoized, so repeated inject calls on one component hand out the same presenter, while each
     * new build makes its own.
     */
    private final Provider<RedEnvelopUserPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerRedEnvelopUserComponent(AppComponent appComponent, RedEnvelopUserView view) {
        // Each get reads the AppComponent again and throws NullPointerException with this message
        // on a null result, so a missing app service shows up at first use, not here.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Raw type, which is why unchecked and rawtypes warnings are suppressed; DoubleCheck keeps
        // one model per component.
        Provider model = DoubleCheck.provider(RedEnvelopUserModelFactory.create(repositoryManager, gson, application));
        // Arguments are positional and must match the factory's create order; InstanceFactory
        // hands the presenter the very view passed to the builder.
        this.presenterProvider = DoubleCheck.provider(RedEnvelopUserPresenter_Factory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static RedEnvelopUserComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RedEnvelopUserActivity target) {
        // The first get here creates the presenter; later calls on this component reuse it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements RedEnvelopUserComponent.Builder {
        private AppComponent appComponent;

        private RedEnvelopUserView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once with NullPointerException; calling again replaces the
            // earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(RedEnvelopUserView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RedEnvelopUserComponent build() {
            // Throws IllegalStateException naming the missing type when either setter was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RedEnvelopUserView.class);
            return new DaggerRedEnvelopUserComponent(appComponent, view);
        }
    }
}
