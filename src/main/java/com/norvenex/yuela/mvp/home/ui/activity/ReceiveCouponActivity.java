/*
 * Sets up dependency injection and supplies a layout id, while leaving data loading, the loading
 * indicator callbacks and killMyself empty.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.home.contract.ReceiveCouponModule;
import com.norvenex.yuela.di.component.ReceiveCouponComponentImpl;
import com.norvenex.yuela.di.component.ReceiveCouponComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.home.presenter.ReceiveCouponPresenter;
import com.jess.arms.di.component.AppComponent;

public class ReceiveCouponActivity extends BaseActivity<ReceiveCouponPresenter> implements ReceiveCouponModule {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes in the app-wide component and this activity as the module, then injects this
        // activity. Both setters must be called before build().
        ReceiveCouponComponent.Builder builder = ReceiveCouponComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id for the base class to inflate.
        return 2131427436;
    }

    @Override
    public void killMyself() {
        // 交给框架的默认实现处理
        // IView's default killMyself() does nothing
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
