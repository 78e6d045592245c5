/*
 * Supplies one OrderDetailPresenter to two activity types through separate inject methods, and
 * both methods read the same memoized presenter provider. The builder needs the app component and
 * an OrderDetailView, given through appComponent and orderDetailModule. build() turns them into
 * providers without creating any model or presenter. The first inject call triggers creation of
 * the model and then the presenter, and both stay cached for as long as this component instance
 * lives.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.OrderDetailView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.OrderDetailModel;
import com.norvenex.yuela.mvp.mine.model.OrderDetailModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.OrderDetailPresenter;
import com.norvenex.yuela.mvp.mine.presenter.OrderDetailPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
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
 * Dagger-style component that gives an order-detail screen its presenter. Every app-wide
 * dependency is read from the AppComponent instance, and the screen-specific module object is held as an
 * instance binding.
 */
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
	private Provider<AppManager> appManager;

	private Provider<IRepositoryManager> repositoryManager;

	private Provider<Application> application;

	/**
	 * Returns the OrderDetailView passed to orderDetailModule on every get().
	 */
	private Provider<OrderDetailView> module;

	/**
	 * The DoubleCheck wrapper means the presenter factory shares a single OrderDetailModel per
	 * component.
	 */
	private Provider<OrderDetailModel> orderDetailModel;

	private Provider<Gson> gson;

	private Provider<ImageLoader> imageLoader;

	/**
	 * Memoized, so every get() after the first returns the presenter built by the first.
	 */
	private Provider<OrderDetailPresenter> orderDetailPresenter;

	private Provider<RxErrorHandler> rxErrorHandler;

	private DaggerOrderDetailComponent(AppComponent appComponentParam, OrderDetailView moduleParam) {
		initialize(appComponentParam, moduleParam);

	}

	public static OrderDetailComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Providers are assigned in dependency order. The repository, Gson and Application providers
	 * must exist before the model factory, and all six inputs must exist before the presenter
	 * factory. Otherwise the factories would receive fields that are still null.
	 */
	private void initialize(final AppComponent appComponentParam, final OrderDetailView moduleParam) {

		this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
		this.gson = new GsonProvider(appComponentParam);
		this.application = new ApplicationProvider(appComponentParam);
		// Only wraps the factory, so no app-component accessor runs until the first get().
		this.orderDetailModel = DoubleCheck.provider(OrderDetailModel_Factory.create(repositoryManager, gson, application));
		this.module = InstanceFactory.create(moduleParam);
		this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
		this.imageLoader = new ImageLoaderProvider(appComponentParam);
		this.appManager = new AppManagerProvider(appComponentParam);
		// The model provider is passed as a raw Provider, so its generic type is not checked
		// against the factory parameter at compile time.
		this.orderDetailPresenter = DoubleCheck.provider(OrderDetailPresenterFactory.create((Provider) orderDetailModel, module, rxErrorHandler,
				application, imageLoader, appManager));
	}

	@Override
	public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
		// Delegates to the private injector and discards its return value, since the activity is
		// changed in place.
		injectOrderDetailActivity2(orderDetailActivity);
	}

	@Override
	public void injectOrderDetailActivity11(OrderDetailActivity11 orderDetailActivity11) {
		injectOrderDetailActivity112(orderDetailActivity11);
	}

	private OrderDetailActivity11 injectOrderDetailActivity112(OrderDetailActivity11 instance) {
		// This is the same provider the OrderDetailActivity path reads. An OrderDetailActivity11
		// and an OrderDetailActivity injected through one component therefore get the identical
		// presenter object.
		BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenter.get());
		return instance;
	}

	private OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenter.get());
		return instance;
	}

	/**
	 * Holds the two required inputs. Setters throw a NullPointerException on null, and a repeated
	 * call overwrites the earlier value.
	 */
	private static final class Builder implements OrderDetailComponent.Builder {
		private AppComponent appComponent;

		private OrderDetailView module;

		@Override
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public OrderDetailComponent build() {
			// Checks run on module first, so with neither input set the IllegalStateException
			// names OrderDetailView. Every build() makes a fresh component with its own presenter
			// cache.
			Preconditions.checkBuilderRequirement(module, OrderDetailView.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerOrderDetailComponent(appComponent, module);
		}

		@Override
		public Builder orderDetailModule(OrderDetailView module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	/**
	 * Each provider below defers to one accessor on the app component at get() time. The result is
	 * passed through Preconditions.checkNotNull with a message that reports a null returned from that
	 * accessor.
	 */
	private static class AppManagerProvider implements Provider<AppManager> {
		private final AppComponent appComponent;

		AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			// Each call reaches appManager() again, so the provider keeps no value of its own.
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
