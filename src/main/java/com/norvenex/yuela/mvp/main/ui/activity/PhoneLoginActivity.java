/*
 * Logs a user in by phone number, with either an SMS code or a password typed into the same field.
 * The codeLogin flag set by switchMode decides how that field is set up, which message an empty
 * input gets, and whether submit calls phoneLogin or pwdLogin on the presenter. The shown area
 * code is shared state: it defaults to +86, is replaced by the value posted from
 * PhoneAreaActivity, and is read back without its plus sign for validation and for the code, login
 * and WeChat-binding calls. The presenter reports back through onCodeSent and onLoginSuccess.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.di.component2.DaggerPhoneLoginComponent;
import com.norvenex.yuela.mvp.main.contract.PhoneLoginModule;
import com.norvenex.yuela.mvp.main.presenter.PhoneLoginPresenter;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.norvenex.yuela.utils.PhoneFormatCheckUtils;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

/**
 * 手机号登录: by SMS code (快捷登录) or by password (密码登录), opened from LoginActivity. The
 * area code comes from PhoneAreaActivity ("select_phone_area"); "forgot password" goes to
 * RegisterPhoneActivity in its password-recovery mode. The phone and the input are checked here
 * before any call; the agreement box must be ticked to log in.
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginModule {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_quick_login)
    TextView tvQuickLogin;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_sever_rule)
    TextView tvSeverRule;
    @BindView(R.id.tv_phone_area)
    TextView tvPhoneArea;
    @BindView(R.id.cb_ok)
    CheckBox cbOk;

    /** true: log in with the SMS code; false: with the password. */
    private boolean codeLogin = true;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneLoginComponent
                .builder()
                .appComponent(appComponent)
                .phoneLoginModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("手机号登录");
        // The default is filled in only when the view is empty, so an area code that is already
        // set is kept.
        if (TextUtils.isEmpty(tvPhoneArea.getText())) {
            tvPhoneArea.setText("+86");
        }
        // Starting in code mode matches codeLogin's initial true and sets the views to match.
        switchMode(true);
    }

    /** Shows the code form (code field, get-code button, tip) or the password form (forgot password). */
    private void switchMode(boolean byCode) {
        codeLogin = byCode;
        tvQuickLogin.setSelected(byCode);
        tvPwdLogin.setSelected(!byCode);
        // The field is cleared on every switch, so a typed code is never submitted as a password,
        // or a password as a code.
        etCode.setText("");
        if (byCode) {
            etCode.setHint("请输入验证码");
            // TYPE_CLASS_NUMBER brings up a numeric keypad, and TYPE_TEXT_VARIATION_PASSWORD masks
            // the input in password mode.
            etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvCode.setVisibility(View.VISIBLE);
            llTip.setVisibility(View.VISIBLE);
            tvForgetPwd.setVisibility(View.GONE);
        } else {
            etCode.setHint("请输入密码");
            etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            tvCode.setVisibility(View.GONE);
            llTip.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_quick_login, R.id.tv_pwd_login, R.id.tv_code, R.id.tv_forget_pwd, R.id.tv_login,
            R.id.tv_tips, R.id.tv_rule, R.id.tv_sever_rule, R.id.tv_phone_area})
    public void onViewClicked(View view) {
        // Every id handled here must also be in the @OnClick list above, or its case is never
        // reached.
        switch (view.getId()) {
            case R.id.tv_quick_login:
                switchMode(true);
                break;
            case R.id.tv_pwd_login:
                switchMode(false);
                break;
            case R.id.tv_code:
                requestCode();
                break;
            case R.id.tv_forget_pwd:
                RegisterPhoneActivity.start(this, "找回密码", false);
                break;
            case R.id.tv_login:
                submit();
                break;
            case R.id.tv_tips:
                // Tapping the tip text toggles the agreement box, which gives it a larger tap
                // target.
                cbOk.setChecked(!cbOk.isChecked());
                break;
            case R.id.tv_rule:
                WebActivity.startByType(this, "注册协议");
                break;
            case R.id.tv_sever_rule:
                WebActivity.startByType(this, "用户服务协议");
                break;
            case R.id.tv_phone_area:
                PhoneAreaActivity.start(this);
                break;
        }
    }

    /** The area code without its "+" ("+86" -> "86"). */
    private String phoneArea() {
        String area = tvPhoneArea.getText().toString().trim();
        // Removes only one leading plus; a code without one is returned unchanged, and an empty
        // view gives an empty string.
        return area.startsWith("+") ? area.substring(1) : area;
    }

    /** The phone, or null after telling the user what is wrong with it (empty; not a mobile number for +86). */
    private String checkedPhone() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return null;
        }
        // Only area 86 uses PhoneFormatCheckUtils. Any other area accepts 5 to 15 digits, so
        // "12345" passes for area 44, while for area 86 it depends on matchesPhoneNumber.
        if (TextUtils.equals("86", phoneArea()) ? !PhoneFormatCheckUtils.matchesPhoneNumber(phone)
                : !phone.matches("\\d{5,15}")) {
            showMessage("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    private void requestCode() {
        // Nothing is sent when the phone fails the check, because checkedPhone has already shown
        // why.
        String phone = checkedPhone();
        if (phone != null) {
            mPresenter.sendCode(phone, phoneArea());
        }
    }

    private void submit() {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        // The checks run in a fixed order (phone, then input, then agreement), and each failure
        // stops with one message, so the user sees only the first problem.
        String input = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            showMessage(codeLogin ? "请输入验证码" : "请输入密码");
            return;
        }
        if (!cbOk.isChecked()) {
            showMessage("请勾选同意协议");
            // Shakes the box 16 px to the left. REVERSE with repeatCount 2 gives three 50 ms
            // passes (left, back, left), about 150 ms in all, and the box ends where it started.
            TranslateAnimation anim = new TranslateAnimation(0, -16, 0, 0);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(50);
            anim.setRepeatCount(2);
            anim.setRepeatMode(Animation.REVERSE);
            cbOk.startAnimation(anim);
            return;
        }
        if (codeLogin) {
            mPresenter.phoneLogin(phone, phoneArea(), input);
        } else {
            mPresenter.pwdLogin(phone, input);
        }
    }

    /** The chosen area code from PhoneAreaActivity, shown as "+code". */
    @Subscriber(tag = "select_phone_area")
    public void getPhoneArea(String phoneArea) {
        // An empty posted code leaves the current area unchanged.
        if (!TextUtils.isEmpty(phoneArea)) {
            tvPhoneArea.setText("+" + phoneArea);
        }
    }

    /**
     * The WeChat code after the bind-WeChat dialog of a type 3 login: binds it to the account of
     * the stored token.
     */
    @Subscriber(tag = "wx_login")
    public void wxLogin(String code) {
        if (!TextUtils.isEmpty(code)) {
            String phone = etPhone.getText().toString().trim();
            // In password mode an empty string is sent, so the presenter gets the SMS code only
            // when code mode is on.
            String input = codeLogin ? etCode.getText().toString().trim() : "";
            mPresenter.bindWx(phone, input, phoneArea(), code);
        }
    }

    @Override
    public void onCodeSent() {
        // The get-code countdown starts only after the presenter confirms the send, not when the
        // button is tapped.
        MyUtils.startTime(tvCode);
    }

    @Override
    public void onLoginSuccess() {
        // Success only closes this screen; nothing is returned to the caller here.
        killMyself();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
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
    protected void onDestroy() {
        // Calls MyUtils.onRemove, from the same utility that runs the onCodeSent countdown, before
        // the base class teardown.
        MyUtils.onRemove();
        super.onDestroy();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
