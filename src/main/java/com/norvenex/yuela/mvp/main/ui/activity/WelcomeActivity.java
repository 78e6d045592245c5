/*
 * A launch screen that opens MainActivity and finishes itself straight away in initData. The
 * Dagger component built in setupComponent injects the presenter, and the loading hooks do
 * nothing.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.contract.WelcomeView;
import com.norvenex.yuela.di.component2.WelcomeComponent;
import com.norvenex.yuela.di.component2.WelcomeComponents;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.main.presenter.WelcomePresenter;
import com.jess.arms.di.component.AppComponent;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeView {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // MainActivity is started before killMyself, so the next screen is already launched when
        // this one finishes.
        com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
        killMyself();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }



    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        WelcomeComponent.Builder builder = WelcomeComponents.builder();
        builder.appComponent(appComponent);
        builder.welcomeView(this);
        builder.build().inject(this);
    }

    /**
     * Both loading hooks are left empty because this screen finishes at once and never shows
     * progress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }
}
