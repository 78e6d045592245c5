/*
 * Collects a phone number, an area code and a verification code, then passes them to the
 * presenter. The flow depends on the launch extras: checkCode when type equals "找回密码", bindPhone
 * when isBind is true, and checkPhone otherwise. Two text watchers keep the login button enabled
 * only while both inputs are non-empty. The area code is set by a select_phone_area event with a
 * "+" prefix, which is stripped again before any presenter call. A wx_login event reuses the same
 * inputs to call bindWx.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.contract.RegisterPhoneView;
import com.norvenex.yuela.di.component2.DaggerRegisterPhoneComponent;
import com.norvenex.yuela.di.component2.RegisterPhoneComponentBuilder;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.presenter.RegisterPhonePresenter;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class RegisterPhoneActivity extends BaseActivity<RegisterPhonePresenter> implements RegisterPhoneView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_phone_area)
    TextView tvPhoneArea;
    @BindView(R.id.tv_type)
    TextView tv_type;

    /**
     * A launch extra that is shown in tv_type and compared with "找回密码" to choose both the sendCode
     * flag and the submit call.
     */
    private String type;
    /**
     * Created on the first showLoading and reused for later requests.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * Read only when type is not "找回密码".
     */
    private boolean isBind;

    /**
     * The context only fills in the intent's target class; ArmsUtils performs the launch.
     */
    public static void start(Context context, String type, boolean isBind) {
        Intent intent = new Intent(context, RegisterPhoneActivity.class);
        intent.putExtra("isBind", isBind);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras have fallbacks: a missing isBind reads as false, and a missing type is null.
        // TextUtils.equals with null is false, so submit then takes the bind-or-register branch.
        isBind = getIntent().getBooleanExtra("isBind", false);
        type = getIntent().getStringExtra("type");
        tv_type.setText(type);
        // 设置文字监听器
        etPhone.addTextChangedListener(codeWatcher);
        // The two watchers apply the same rule with their roles swapped, so the button reflects
        // both fields whichever one changes.
        etCode.addTextChangedListener(phoneWatcher);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register_phone;
    }

    @Override
    public void setupComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        RegisterPhoneComponentBuilder builder = DaggerRegisterPhoneComponent.builder();
        builder.appComponent(appComponent);
        builder.registerPhoneModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }

        // The isShowing check keeps overlapping requests from calling show on an already visible
        // dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCodeSent() {
        // Called by the presenter once a code has been sent; the tvCode view is handed over for
        // the countdown display.
        MyUtils.startTime(tvCode);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Subscriber(tag = "select_phone_area")
    public void getPhoneArea(String phoneArea) {
        // An empty value is ignored, so the previous area stays. Otherwise "86" is displayed as
        // "+86", and submit and requestCode later turn it back into "86".
        if (!TextUtils.isEmpty(phoneArea)) {
            timber.log.Timber.d("选择手机地区" + phoneArea);
            tvPhoneArea.setText("+" + phoneArea);
        }
    }

    @Override
    protected void onDestroy() {
        // The watchers are removed before super.onDestroy and are paired with the fields they were
        // added to in initData.
        etPhone.removeTextChangedListener(codeWatcher);
        etCode.removeTextChangedListener(phoneWatcher);
        super.onDestroy();
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.tv_code, R.id.tv_login, R.id.tv_phone_area})
    public void onViewClicked(View view) {
        // The ViewBinding's debounced listeners also route clicks here, so ids are the only way to
        // tell the sources apart.
        int i = view.getId();
        if (i == R.id.tv_code) {
            requestCode();

        } else if (i == R.id.tv_login) {
            submit();

        } else if (i == R.id.tv_phone_area ) {
            PhoneAreaActivity.start(RegisterPhoneActivity.this);

        }
    }

    private TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Attached to etPhone, so s holds the phone text and the code is read directly. For
            // example, phone "138" with code "" leaves the button disabled.
            if (!TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setEnabled(false);
            }

        }
    };
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Attached to etCode, so s holds the code text and the phone is read from its field.
            if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setEnabled(false);
            }

        }
    };

    /**
     * 登录
     */
    private void submit() {
        String username = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String phoneArea = tvPhoneArea.getText().toString().trim();
        // Removes the first character, the "+" that getPhoneArea adds ("+86" becomes "86"). The
        // text must therefore be at least one character long.
        phoneArea = phoneArea.substring(1, phoneArea.length());
        // The phone is checked before the code, so when both are empty only the phone prompt is
        // shown.
        if (TextUtils.isEmpty(username)) {
            showMessage("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }

        // Note the argument order differs between calls: checkCode takes the area code second,
        // while bindPhone and checkPhone take it last.
        if (TextUtils.equals("找回密码", type)) {
            mPresenter.checkCode(username, phoneArea, code);
        } else {
            if (isBind) {
                mPresenter.bindPhone(username, code, phoneArea);
            } else {
                mPresenter.checkPhone(username, code, phoneArea); //注册
            }
        }

    }

    /**
     * 获取验证码
     */
    private void requestCode() {
        String phoneArea = tvPhoneArea.getText().toString().trim();
        phoneArea = phoneArea.substring(1, phoneArea.length());
        // This value is not trimmed, unlike in submit, so a phone of only spaces passes the empty
        // check here.
        String phone = this.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        // The reset flow sends "1" as the third argument, and every other flow sends an empty
        // string.
        if (TextUtils.equals("找回密码", type)) {
            mPresenter.sendCode(phone, phoneArea, "1");
        } else {
            mPresenter.sendCode(phone, phoneArea, "");
        }


    }

    @Subscriber(tag = "wx_login")
    public void wxLogin(String code) {
        // An empty code is ignored. Otherwise the text of the code field is passed as the second
        // argument, together with the stripped area code.
        if (!TextUtils.isEmpty(code)) {
            String username = etPhone.getText().toString().trim();
            String password = etCode.getText().toString().trim();
            String phoneArea = tvPhoneArea.getText().toString().trim();
            phoneArea = phoneArea.substring(1, phoneArea.length());
            timber.log.Timber.d("微信code>>>>>>>>" + code);
            mPresenter.bindWx(username, password, phoneArea, code);
        }
    }

}
