/*
 * Gives an OrderListFragment its presenter. The builder takes an AppComponent and an
 * OrderListModule through setAppComponent and setModule, and build() turns them into a provider
 * chain. App-wide objects are read from the AppComponent by small nested providers on each get().
 * The model and presenter are memoized once per component. Injection goes through
 * BaseFragment_MembersInjector, so it sets the presenter on the fragment base class rather than an
 * activity.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.OrderListModule;
import com.norvenex.yuela.mvp.mine.model.OrderListModel;
import com.norvenex.yuela.mvp.mine.model.OrderListModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.OrderListPresenter;
import com.norvenex.yuela.mvp.mine.presenter.OrderListPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.fragment.OrderListFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderListComponent implements OrderListComponent {
	private Provider<AppManager> appManager;

	private Provider<IRepositoryManager> repositoryManager;

	private Provider<Application> application;

	/**
	 * Instance binding that returns the OrderListModule given to setModule.
	 */
	private Provider<OrderListModule> module;

	private Provider<Gson> gson;

	/**
	 * DoubleCheck-wrapped, so one OrderListModel is shared within a component.
	 */
	private Provider<OrderListModel> orderListModel;

	private Provider<ImageLoader> imageLoader;

	/**
	 * The first get() creates the presenter, and later calls, including those from later inject
	 * calls, return it again.
	 */
	private Provider<OrderListPresenter> orderListPresenter;

	private Provider<RxErrorHandler> rxErrorHandler;

	private DaggerOrderListComponent(AppComponent appComponentParam, OrderListModule moduleParam) {
		initialize(appComponentParam, moduleParam);

	}

	public static OrderListComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * The order follows the dependencies. The model's three inputs are set before the model, and
	 * every presenter input is set before the presenter. Moving an assignment below its user would
	 * hand a null field to a factory.
	 */
	private void initialize(final AppComponent appComponentParam, final OrderListModule moduleParam) {

		this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
		this.gson = new GsonProvider(appComponentParam);
		this.application = new ApplicationProvider(appComponentParam);
		// Wrapping does not call the factory, so no repository, Gson or Application lookup happens
		// here.
		this.orderListModel = DoubleCheck.provider(OrderListModel_Factory.create(repositoryManager, gson, application));
		this.module = InstanceFactory.create(moduleParam);
		this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
		this.imageLoader = new ImageLoaderProvider(appComponentParam);
		this.appManager = new AppManagerProvider(appComponentParam);
		// The raw Provider cast skips the compile-time check of the model provider's type against
		// the factory parameter.
		this.orderListPresenter = DoubleCheck.provider(OrderListPresenterFactory.create((Provider) orderListModel, module, rxErrorHandler, application,
				imageLoader, appManager));
	}

	@Override
	public void inject(OrderListFragment fragment) {
		injectOrderListFragment(fragment);
	}

	private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
		// Uses the framework's fragment injector. A second fragment injected by this component
		// receives the same presenter instance.
		BaseFragment_MembersInjector.injectMPresenter(instance, orderListPresenter.get());
		return instance;
	}

	/**
	 * Setter names here are setAppComponent and setModule. Each rejects null with a
	 * NullPointerException, and a second call replaces the first value.
	 */
	private static final class Builder implements OrderListComponent.Builder {
		private AppComponent appComponent;

		private OrderListModule module;

		@Override
		public Builder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public OrderListComponent build() {
			// module is validated before appComponent, so if both are missing the
			// IllegalStateException names OrderListModule. Each build() call yields a separate
			// component and presenter cache.
			Preconditions.checkBuilderRequirement(module, OrderListModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerOrderListComponent(appComponent, module);
		}

		@Override
		public Builder setModule(OrderListModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	/**
	 * Each provider reads its value from the app component on each get(). A null is passed to
	 * Preconditions.checkNotNull with the non-nullable message.
	 */
	private static class AppManagerProvider implements Provider<AppManager> {
		private final AppComponent appComponent;

		AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			// No caching here, so appManager() is called on every get().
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
