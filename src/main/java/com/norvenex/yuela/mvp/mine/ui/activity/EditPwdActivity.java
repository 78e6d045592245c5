/*
 * Verifies the user's stored phone number with an SMS code, then either opens the password-setting
 * screen or rebinds WeChat, chosen by the "type" extra that start puts on the Intent. initData
 * shows the phone saved in shared preferences under "user_phone" and lets the code field drive
 * whether Next is enabled. Tapping get-code sends the phone to the presenter's requestCode2, and
 * tapping Next hands the typed code to checkCode; onVerifySuccess then runs goNextStep. On the
 * WeChat branch the authorization result comes back as a "wx_login" event, and wxLogin passes the
 * SMS code and the WeChat code to rebindWx.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.EditPwdView;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.di.component3.DaggerEditPwdComponent;
import com.norvenex.yuela.mvp.mine.presenter.EditPwdPresenter;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;

import timber.log.Timber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 验证手机号码,之后修改密码或更换微信绑定
 */
public class EditPwdActivity extends BaseActivity<EditPwdPresenter> implements EditPwdView {


    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code_tip)
    TextView tvCodeTip;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Created on the first showLoading and reused afterwards, so hideLoading does nothing before
     * any load has been shown.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * Set from the "type" extra and also used as the Next button's text; "更换微信绑定" selects the
     * WeChat branch in goNextStep, and any other value selects the password branch.
     */
    private String pageType;

    /**
     * Keeps Next disabled while the code field is empty; it is attached only when initData finds a
     * non-empty page type.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, deleting the last digit of the code leaves an empty string and disables
            // Next until something is typed again.
            boolean empty = TextUtils.isEmpty(s.toString());
            if (empty) {
                tvNext.setEnabled(false);
            } else {
                tvNext.setEnabled(true);
            }
        }
    };

    /**
     * The type string given here is read back in initData and decides both the button text and the
     * branch taken after verification.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, EditPwdActivity.class);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 请求微信授权
     */
    private void requestWxCode() {
        // The authorization result does not come back from this call; it arrives later through the
        // "wx_login" event handled by wxLogin.
        MyUtils.getWxCode(this);
    }

    private void requestSmsCode() {
        // The phone comes from the text view that initData filled from shared preferences, so it
        // is empty when no phone was stored or initData returned early.
        String phone = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        // The area code is always sent as "86", whatever "user_phone_area" holds.
        mPresenter.requestCode2(phone, "86");
    }

    private void goNextStep() {
        switch (pageType) {
            case "更换微信绑定":
                requestWxCode();
                break;
            default:
                // Reads the code again at this point, after the presenter accepted it, and passes
                // it on with the stored phone and area code; this screen stays open underneath.
                String realCode = etInputCode.getText().toString().trim();
                SettingPwdActivity.start(this, "修改密码", realCode,
                        DataHelper.getStringSF(this,"user_phone"),
                        DataHelper.getStringSF(this,"user_phone_area"));
                break;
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
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        // The isShowing check lets showLoading be called repeatedly without showing the dialog
        // twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void startCountdown() {
        // Runs the countdown on the get-code button itself, so the countdown text appears where
        // the user tapped.
        MyUtils.startTime(tvGetCode);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("验证手机号码");
        pageType = getIntent().getStringExtra("type");
        // With no type the title is still set, but the phone, button text and input watcher are
        // skipped.
        if(TextUtils.isEmpty(pageType)){
            return;
        }
        tvNext.setText(pageType);
        tvPhone.setText(DataHelper.getStringSF(this,"user_phone"));
        etInputCode.addTextChangedListener(inputWatcher);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }


    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void onBindSuccess(InfoBean response) {
        // Sends the new binding result under the "change_wx" tag to any subscriber, then closes
        // BindWeChatActivity and this screen together.
        EventBus.getDefault().post(response, "change_wx");
        AppManager.getAppManager().killActivity(BindWeChatActivity.class);
        closePage();
    }

    @Override
    public void onVerifySuccess() {
        goNextStep();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        // A tap judged a double click is dropped, so one tap cannot send two SMS requests or two
        // checks.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                requestSmsCode();
                break;
            case R.id.tv_next:
                // The trimmed code goes to the presenter unchecked; Next is only enabled while the
                // field has text.
                String code = etInputCode.getText().toString().trim();
                mPresenter.checkCode(code);
                break;
        }
    }

    /**
     * Runs when a "wx_login" event is posted; the SMS code is read from the field at that moment
     * and is logged only as masked or empty.
     */
    @Subscriber(tag = "wx_login")
    public void wxLogin(String wxCode) {
        String code = etInputCode.getText().toString().trim();
        Timber.d("验证码code>>>>>>>>" + (TextUtils.isEmpty(code) ? "" : "***"));
        // An empty WeChat code counts as failed authorization, and no rebind request is sent.
        if (TextUtils.isEmpty(wxCode)) {
            showMessage("微信授权失败");
            return;
        }
        mPresenter.rebindWx(code, wxCode);
    }
}
