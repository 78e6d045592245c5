/*
 * Provides the screen whose layout is activity_vendor and whose VendorPresenter is injected
 * through VendorComponent. Besides injection, the layout and toast messages, it adds no behaviour
 * of its own.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.VendorView;
import com.norvenex.yuela.di.component3.VendorComponent;
import com.norvenex.yuela.di.component3.VendorComponentImpl;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.mine.presenter.VendorPresenter;
import com.jess.arms.di.component.AppComponent;

public class VendorActivity extends BaseActivity<VendorPresenter> implements VendorView {


	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Both the app-wide component and this activity, which acts as the module, are set before
		// build(). inject(this) runs last and fills the injected presenter field.
		VendorComponent.Builder builder = VendorComponentImpl.builder();
		builder.setAppComponent(appComponent);
		builder.setModule(this);
		builder.build().inject(this);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public void killMyself() {
		// IView's default killMyself() does nothing
	}

	@Override
	public int getLayoutId(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_vendor;
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // The toast is made with the application context, not with this activity.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
