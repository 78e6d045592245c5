/*
 * Builds a WithdrawPresenter and hands it to a WithdrawActivity. The builder takes an AppComponent
 * through appComponent and a WithdrawModule through withdrawModule. The constructor assigns
 * providers only, and the first injectWithdrawActivity call is what makes DoubleCheck build the
 * model and the presenter. After that, both stay cached in the component, so later injections
 * reuse them.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.WithdrawModule;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.WithdrawModel;
import com.norvenex.yuela.mvp.mine.model.WithdrawModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.WithdrawPresenter;
import com.norvenex.yuela.mvp.mine.presenter.WithdrawPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the withdraw screen's presenter graph from the AppComponent instance plus a WithdrawModule
 * instance, following the same pattern as the other components in this package.
 */
public final class DaggerWithdrawComponent implements WithdrawComponent {
	private Provider<AppManager> appManager;

	private Provider<IRepositoryManager> repositoryManager;

	private Provider<Application> application;

	/**
	 * Returns the WithdrawModule given to the builder on every get().
	 */
	private Provider<WithdrawModule> module;

	/**
	 * DoubleCheck-wrapped, so a single WithdrawModel is built per component, on first use.
	 */
	private Provider<WithdrawModel> withdrawModel;

	private Provider<Gson> gson;

	private Provider<ImageLoader> imageLoader;

	/**
	 * Memoized presenter. The first get() runs the factory, and every later get() returns that
	 * result.
	 */
	private Provider<WithdrawPresenter> withdrawPresenter;

	private Provider<RxErrorHandler> rxErrorHandler;

	private DaggerWithdrawComponent(AppComponent appComponentParam, WithdrawModule moduleParam) {
		initialize(appComponentParam, moduleParam);

	}

	public static WithdrawComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Assignments follow dependency order. The repository, Gson and Application providers feed the
	 * model, and the model, module and four app-level providers feed the presenter. Reordering
	 * would pass still-null fields to a factory.
	 */
	private void initialize(final AppComponent appComponentParam, final WithdrawModule moduleParam) {

		this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
		this.gson = new GsonProvider(appComponentParam);
		this.application = new ApplicationProvider(appComponentParam);
		// The factory here is named WithdrawModelFactory. Wrapping it calls nothing yet.
		this.withdrawModel = DoubleCheck.provider(WithdrawModelFactory.create(repositoryManager, gson, application));
		this.module = InstanceFactory.create(moduleParam);
		this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
		this.imageLoader = new ImageLoaderProvider(appComponentParam);
		this.appManager = new AppManagerProvider(appComponentParam);
		// The raw Provider cast means the model provider's generic type is not checked against the
		// factory's parameter at compile time.
		this.withdrawPresenter = DoubleCheck.provider(WithdrawPresenterFactory.create((Provider) withdrawModel, module, rxErrorHandler, application,
				imageLoader, appManager));
	}

	@Override
	public void injectWithdrawActivity(WithdrawActivity withdrawActivity) {
		// Delegates to the private injector, and the returned activity is discarded.
		injectWithdrawActivity2(withdrawActivity);
	}

	private WithdrawActivity injectWithdrawActivity2(WithdrawActivity instance) {
		// The first call triggers creation of the model and then the presenter. Later injections
		// through the same component get that same presenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, withdrawPresenter.get());
		return instance;
	}

	/**
	 * Setters throw a NullPointerException on null, and a repeated call overwrites the stored
	 * value.
	 */
	private static final class Builder implements WithdrawComponent.Builder {
		private AppComponent appComponent;

		private WithdrawModule module;

		@Override
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public WithdrawComponent build() {
			// module is checked before appComponent, so with both missing the
			// IllegalStateException names WithdrawModule. Each build() returns a new component
			// with its own presenter cache.
			Preconditions.checkBuilderRequirement(module, WithdrawModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerWithdrawComponent(appComponent, module);
		}

		@Override
		public Builder withdrawModule(WithdrawModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	/**
	 * The nested providers look up their value from the app component on each get(). A null from
	 * the accessor is passed to Preconditions.checkNotNull with a message about non-nullable component
	 * methods.
	 */
	private static class AppManagerProvider implements Provider<AppManager> {
		private final AppComponent appComponent;

		AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ApplicationProvider implements Provider<Application> {
		private final AppComponent appComponent;

		ApplicationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class GsonProvider implements Provider<Gson> {
		private final AppComponent appComponent;

		GsonProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {
			return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ImageLoaderProvider implements Provider<ImageLoader> {
		private final AppComponent appComponent;

		ImageLoaderProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ImageLoader get() {
			return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
		private final AppComponent appComponent;

		RepositoryManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {
			// repositoryManager() is asked again on each get(), with nothing stored in the
			// provider.
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final AppComponent appComponent;

		RxErrorHandlerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {
			return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
