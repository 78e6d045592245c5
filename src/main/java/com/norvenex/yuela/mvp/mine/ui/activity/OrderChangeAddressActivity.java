/*
 * Sets up an address-change screen with only dependency injection and a layout resource; initData,
 * the loading callbacks and killMyself do nothing, so the screen shows only its layout. The
 * presenter is injected through the component but is never called here.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.mine.contract.OrderChangeAddressView;
import com.norvenex.yuela.di.component3.DaggerOrderChangeAddressComponent;
import com.norvenex.yuela.di.component3.OrderChangeAddressComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.mine.presenter.OrderChangeAddressPresenter;

public class OrderChangeAddressActivity extends
		BaseActivity<OrderChangeAddressPresenter> implements
		OrderChangeAddressView {


	// Injects the dependencies of this screen
	@Override
	public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		// Uses the generated Dagger builder, unlike the two other screens' Impl builders. The app
		// component and this activity as module are set before build and inject.
		OrderChangeAddressComponent.Builder builder = DaggerOrderChangeAddressComponent.builder();
		builder.appComponent(appComponent);
		builder.module(this);
		builder.build().inject(this);
	}

	// Layout resource of this screen
	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return 2131427423;
	}

	/**
	 * No views are bound and no load is started, so this screen shows its layout with no data.
	 */
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void killMyself() {
		// IView's default killMyself() does nothing
	}
}
