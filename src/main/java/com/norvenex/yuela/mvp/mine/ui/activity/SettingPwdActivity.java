/*
 * Lets the user enter a new password and submits it to the presenter, either as a
 * forgotten-password reset or as a password change. start packs a title type, a code, a phone and
 * a phone area into the Intent, and initData reads them back, shows the type as the toolbar title
 * and keeps the other three for the click handler. The password field enables the next button only
 * while it holds text. A click checks the trimmed text with MyUtils before it calls mPresenter.
 * showLoading, hideLoading, showMessage and killMyself are the SettingPwdView callbacks.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.SettingPwdView;
import com.norvenex.yuela.di.component3.DaggerSettingPwdComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.SettingPwdPresenter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OnekeyEditTextView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SettingPwdActivity extends BaseActivity<SettingPwdPresenter> implements SettingPwdView {
    @BindView(R.id.et_pwd)
    OnekeyEditTextView etPwd;
    @BindView(R.id.tv_next)
    TextView           tvNext;
    @BindView(R.id.iv_left_back)
    ImageView          ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout       toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView           tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView           tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar            toolbar;
    @BindView(R.id.tv_type)
    TextView           tvType;

    /**
     * Created on the first showLoading call and reused after that; it stays null until then, which
     * is why hideLoading checks it.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    protected void onDestroy() {
        // Lets the password field release its own resources before the base class tears the
        // activity down.
        etPwd.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app-wide component and this activity, then injects this
        // activity; initData's click handler relies on mPresenter being available.
        DaggerSettingPwdComponent //如找不到該类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These extras are the ones start writes, and any of them is null if the activity was
        // launched without them. type sets the title and also decides which presenter call a click
        // makes.
        String type = getIntent().getStringExtra("type");
        // code, phone and phoneArea are captured by the anonymous click listener, so Java requires
        // them to be final or effectively final.
        final String code = getIntent().getStringExtra("code");
        final String phone = getIntent().getStringExtra("phone");
        final String phoneArea = getIntent().getStringExtra("phoneArea");

        tvToolbarTitle.setText(type);

        etPwd.setListener(new OnekeyEditTextView.OnOnekeyClearListener() {
            @Override
            public void onTextChanged(boolean isTextEmpty) {
                // The button follows whether the field is empty, so it is disabled whenever the
                // field reports empty text, for example after the last character is deleted.
                if (isTextEmpty) {
                    tvNext.setEnabled(false);
                } else {
                    tvNext.setEnabled(true);
                }
            }

            @Override
            public void onClearKeywords() {

            }
        });

        //下一步
        tvNext.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Trimming means surrounding spaces are neither validated nor sent, so " abc123 "
                // is checked and submitted as "abc123".
                String pwdString = etPwd.getEtContent().getText().toString().trim();
                // 数字，字母
                if (!MyUtils.matchesPassword(pwdString)) {
                    // If the check fails, the user is asked for a 6 to 16 character password of
                    // letters or digits, and nothing reaches the presenter.
                    showMessage("请设置6~16位字母或数字组合密码");
                    return;
                }
                //忘记密码
                if (TextUtils.equals("忘记密码", type)) {
                    // Runs only when type is exactly the "forgot password" title. Any other value,
                    // including null because TextUtils.equals accepts null, takes the
                    // change-password branch.
                    mPresenter.forgetPassword(pwdString, code, phone, phoneArea);
                } else {
                    //更改密码
                    mPresenter.changePassword(pwdString, code, phone, phoneArea);
                }

            }
        });
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // The message is checked by Preconditions, then shown through ArmsUtils.makeText.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * The extra keys here must match the ones initData reads; a renamed key would arrive as null.
     */
    public static void start(Context context, String type, String code, String phone, String phoneArea) {
        Intent intent = new Intent(context, SettingPwdActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneArea", phoneArea);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading() {
        // A single dialog is reused, and the isShowing check keeps a second showLoading call from
        // showing it again.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called, because the dialog is only created there.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

}
