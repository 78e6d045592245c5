/*
 * Shows the account safety screen with two rows: one opens the account binding screen and the
 * other opens the password editing screen. initData only sets the toolbar title. The fields and
 * the click routing come from the ButterKnife binding class. setupActivityComponent injects the
 * presenter through a Dagger component built from the AppComponent, with this activity passed as
 * its module.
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
import com.norvenex.yuela.mvp.mine.contract.AccountSafeView;
import com.norvenex.yuela.di.component3.DaggerAccountSafeComponent;
import com.norvenex.yuela.mvp.mine.presenter.AccountSafePresenter;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.SingleClick;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

public class AccountSafeActivity extends BaseActivity<AccountSafePresenter>
        implements
        AccountSafeView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ov_account_bind)
    OptingView ovAccountBind;
    @BindView(R.id.ov_edit_pwd)
    OptingView ovEditPwd;

    public void initData() {

    }


    /**
     * Both rows share this handler, and the action is chosen by view id; the SingleClick marker
     * from the widget package applies to the whole method.
     */
    @OnClick({R.id.ov_account_bind, R.id.ov_edit_pwd})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ov_account_bind:
                // Opens the binding screen through ArmsUtils.startActivity with only the class, like the WeChat
                // entry on that screen.
                ArmsUtils.startActivity(AccountBindActivity.class);
                break;
            case R.id.ov_edit_pwd:
               // Unlike the binding row, the password screen is started through
               // EditPwdActivity.start, which gets this activity as context and a fixed label
               // string.
               EditPwdActivity.start(this, "下一步");
                break;
        }
    }

    public void onPageResume() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.account_safe);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.act_account_safe;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder method is named accountSafeModule while the activity implements
        // AccountSafeView; this activity is the object passed in that role.
        DaggerAccountSafeComponent
                .builder()
                .appComponent(appComponent)
                .accountSafeModule(this)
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
