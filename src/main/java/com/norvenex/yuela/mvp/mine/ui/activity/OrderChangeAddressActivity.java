package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.app.mine.contract.OrderChangeAddressView;
import com.norvenex.yuela.di.component3.DaggerOrderChangeAddressComponent;
import com.norvenex.yuela.di.component3.OrderChangeAddressComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.mine.presenter.OrderChangeAddressPresenter;

/**
 * Screen with only dependency injection and a layout; it sets up no views.
 */
public class OrderChangeAddressActivity extends
		BaseActivity<OrderChangeAddressPresenter> implements
		OrderChangeAddressView {


	// Injects the dependencies of this screen
	@Override
	public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
		// Builds the component with this activity as its module, then injects into it.
		OrderChangeAddressComponent.Builder builder = DaggerOrderChangeAddressComponent.builder();
		builder.setAppComponent(appComponent);
		builder.setModule(this);
		builder.build().inject(this);
	}

	// Layout resource of this screen
	@Override
	public int b(@Nullable Bundle savedInstanceState) {
		return 2131427423;
	}

	@Override
	public void a(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public void c() {

	}

	@Override
	public void b() {

	}

	@Override
	public void a() {
		com.jess.arms.mvp.c_2.a(this);
	}
}
