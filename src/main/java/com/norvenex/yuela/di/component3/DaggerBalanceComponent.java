/*
 * Wires the balance screen's presenter for injection. The builder collects an AppComponent and a
 * BalanceView, and the private constructor turns them into a chain of providers. inject then hands
 * the resulting presenter to a BalanceActivity. App-wide objects come from nested providers that
 * ask the AppComponent on every get(). The model and the presenter are wrapped in DoubleCheck, so
 * each component instance builds them at most once and reuses them. Building the component only
 * stores providers, so no model, presenter or app-component lookup happens before the first inject
 * call.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.BalanceView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.BalanceModel;
import com.norvenex.yuela.mvp.mine.model.BalanceModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.BalancePresenter;
import com.norvenex.yuela.mvp.mine.presenter.BalancePresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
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

public final class DaggerBalanceComponent implements BalanceComponent {
	private Provider<AppManager> appManager;

	private Provider<IRepositoryManager> repositoryManager;

	private Provider<Application> application;

	/**
	 * Instance binding whose get() returns the BalanceView handed to the builder.
	 */
	private Provider<BalanceView> module;

	/**
	 * DoubleCheck-wrapped, so every lookup within one component shares a single BalanceModel.
	 */
	private Provider<BalanceModel> balanceModel;

	private Provider<Gson> gson;

	private Provider<ImageLoader> imageLoader;

	/**
	 * The first get() builds the presenter through its factory, and later calls return that same
	 * instance.
	 */
	private Provider<BalancePresenter> balancePresenter;

	private Provider<RxErrorHandler> rxErrorHandler;

	private DaggerBalanceComponent(AppComponent appComponentParam, BalanceView moduleParam) {
		initialize(appComponentParam, moduleParam);

	}

	public static BalanceComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Assignment order matters because each provider must exist before the factory that takes it.
	 * The three app-level providers come before balanceModel, and all six inputs come before
	 * balancePresenter. Reordering would pass fields that are still null to the factories.
	 */
	private void initialize(final AppComponent appComponentParam, final BalanceView moduleParam) {

		this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
		this.gson = new GsonProvider(appComponentParam);
		this.application = new ApplicationProvider(appComponentParam);
		// DoubleCheck.provider only wraps the factory, so creation waits for the first get().
		this.balanceModel = DoubleCheck.provider(BalanceModel_Factory.create(repositoryManager, gson, application));
		this.module = InstanceFactory.create(moduleParam);
		this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
		this.imageLoader = new ImageLoaderProvider(appComponentParam);
		this.appManager = new AppManagerProvider(appComponentParam);
		// The raw Provider cast drops the model provider's generic type, so the compiler does not
		// check it against the factory parameter.
		this.balancePresenter = DoubleCheck.provider(BalancePresenterFactory.create((Provider) balanceModel, module, rxErrorHandler, application,
				imageLoader, appManager));
	}

	@Override
	public void inject(BalanceActivity activity) {
		injectBalanceActivity(activity);
	}

	private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
		// On the first call, get() builds the model and then the presenter. A later inject on the
		// same component, even for another activity, receives that same presenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, balancePresenter.get());
		return instance;
	}

	/**
	 * Holds both required inputs. Each setter throws a NullPointerException on null at once, and
	 * calling it again replaces the earlier value.
	 */
	private static final class Builder implements BalanceComponent.Builder {
		private AppComponent appComponent;

		private BalanceView module;

		@Override
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public BalanceComponent build() {
			// module is checked first, so with nothing set the IllegalStateException names
			// BalanceView. Each build() returns a new component with its own cached model and
			// presenter.
			Preconditions.checkBuilderRequirement(module, BalanceView.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerBalanceComponent(appComponent, module);
		}

		@Override
		public Builder module(BalanceView module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	/**
	 * Each nested provider reads one app-component accessor when get() is called. A null result
	 * goes to Preconditions.checkNotNull along with the non-nullable message.
	 */
	private static class AppManagerProvider implements Provider<AppManager> {
		private final AppComponent appComponent;

		AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			// Calls appManager() again on every get(), so the provider keeps no value of its own.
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
