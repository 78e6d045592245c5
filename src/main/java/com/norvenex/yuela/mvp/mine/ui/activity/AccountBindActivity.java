/*
 * Shows the account binding screen with a phone row and a WeChat row. initData sets the toolbar
 * title and puts the value stored under the key user_phone into the phone row's right-hand text.
 * The ButterKnife binding class fills the fields and sends row clicks to onViewClicked.
 * setupActivityComponent injects the presenter through a Dagger component built from the
 * AppComponent, with this activity passed as its module.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.mine.contract.AccountBindModule;
import com.norvenex.yuela.di.component3.DaggerAccountBindComponent;
import com.norvenex.yuela.mvp.mine.presenter.AccountBindPresenter;
import com.norvenex.yuela.widget.OptingView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.di.component.AppComponent;

public class AccountBindActivity extends BaseActivity<AccountBindPresenter> implements AccountBindModule {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ov_phone)
    OptingView ovPhone;
    @BindView(R.id.ov_wx)
    OptingView ovWx;

    public void initData() {

    }


    /**
     * Clicks are told apart by view id; an id outside the switch falls through with no effect.
     */
    @OnClick({R.id.ov_phone, R.id.ov_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ov_phone:
                break;
            case R.id.ov_wx:
                // ArmsUtils.startActivity is passed only a class, so the launch does not use this activity as its
                // context.
                ArmsUtils.startActivity(BindWeChatActivity.class);
                break;
        }
    }

    public void onPageResume() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title comes from a string resource, so its text follows the app's resources.
        tvToolbarTitle.setText(R.string.account_bind);
        // Reads "user_phone" through DataHelper.getStringSF with this activity as context; the key must match the
        // one used when the phone is saved.
        ovPhone.setRightText(DataHelper.getStringSF(this, "user_phone"));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.act_account_bind;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The same build-then-inject sequence as the other screens; inject fills this activity's
        // injected fields once the component exists.
        DaggerAccountBindComponent
                .builder()
                .appComponent(appComponent)
                .accountBindModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void injectPresenter() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
