/*
 * Builds the FindPresenter for FindFragment. The model comes from the repository manager, Gson and
 * Application of the MVPArms AppComponent. The presenter is built from that model, the given
 * FindView, and the framework's error handler, application, image loader and app manager. Both
 * providers are cached, so repeated inject calls hand out one presenter. Injection goes through
 * MVPArms' BaseFragment_MembersInjector, unlike the activity components here, which use the app's
 * own BaseActivity_MembersInjector.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.contract.FindView;
import com.norvenex.yuela.mvp.find.model.FindModel;
import com.norvenex.yuela.mvp.find.model.FindModel_Factory;
import com.norvenex.yuela.mvp.find.presenter.FindPresenter;
import com.norvenex.yuela.mvp.find.presenter.FindPresenter_Factory;
import com.norvenex.yuela.mvp.find.ui.fragment.FindFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Hand-written in the shape of a Dagger-generated component: injects FindFragment with a
 * FindPresenter on a FindModel.
 */
public final class DaggerFindFragComponent implements FindFragComponent {
    private final Provider<FindPresenter> presenterProvider;

    /**
     * Nothing is fetched from the AppComponent here; the method references run only on the first
     * presenterProvider.get().
     */
    private DaggerFindFragComponent(AppComponent appComponent, FindView view) {
        Provider<FindModel> modelProvider = DoubleCheck.provider(FindModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        presenterProvider = DoubleCheck.provider(FindPresenter_Factory.create((Provider) modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static FindFragComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FindFragment fragment) {
        // Sets the fragment's mPresenter, so this must run before the fragment's code reads that
        // field.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements FindFragComponent.Builder {
        private FindView view;
        private AppComponent appComponent;

        @Override
        public Builder view(FindView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FindFragComponent build() {
            // build() throws IllegalStateException naming the missing type if either setter was
            // skipped.
            Preconditions.checkBuilderRequirement(view, FindView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFindFragComponent(appComponent, view);
        }
    }
}
