/*
 * Screen that collects a phone number and a code, launched with union id, nickname, avatar and
 * status extras from the calling screen. The activity holds only the views and the values read
 * from the launching Intent. The presenter does the work: it reads those values back through the
 * contract getters and is given the two input fields after its init call. Taps on the get-code
 * view and the next button go straight to the presenter. The next button's background and
 * clickability follow whether the phone field holds non-blank text.
 */
package com.norvenex.yuela.mvp.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.user.contract.BindPhoneActivityContract;
import com.norvenex.yuela.mvp.user.presenter.BindPhoneActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.ClearableEditText;

/**
 * 绑定手机activity
 */
public class BindPhoneActivity extends RxBaseActivity<BindPhoneActivityPresenter> implements BindPhoneActivityContract.View {


    @BindView(R.id.et_phone)
    ClearableEditText etPhone;//手机号码
    @BindView(R.id.et_code)
    ClearableEditText etCode;//验证码
    @BindView(R.id.btn)
    TextView textViewBtn;
    @BindView(R.id.tv_get_code)
    TextView btnGetCode;//获取验证码

    /**
     * Filled only in initEventAndData from Intent extras of the same names; each stays null when
     * the screen was started without that extra.
     */
    private String union_id;
    private String nickname;
    private String avatar;

    private String status;

    /**
     * Starts the screen with no extras, so union_id, nickname, avatar and status all read back as
     * null through the getters.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, BindPhoneActivity.class);
    }

    /**
     * 动态跳转方式启动
     *
     * @param activity
     * @param union
     * @param nickName
     * @param photoStr
     * @param status
     */
    public static void StartActivity(Activity activity, String union, String nickName, String photoStr, String status) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("union_id", union);
        intent.putExtra("nickname", nickName);
        intent.putExtra("avatar", photoStr);
        intent.putExtra("status", status);
        // With SINGLE_TOP, an instance already on top receives the Intent through onNewIntent
        // instead of being recreated. This class reads extras only in initEventAndData and does
        // not override onNewIntent, so the values from a second launch are not picked up here.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // Extras are copied into fields before mPresenter.init() so that any getter the presenter
        // calls already returns the launch values.
        union_id = getIntent().getStringExtra("union_id");
        nickname = getIntent().getStringExtra("nickname");
        avatar = getIntent().getStringExtra("avatar");
        status = getIntent().getStringExtra("status");
        mPresenter.init();
        // Sets the initial button state from whatever the phone field holds before the presenter
        // is handed the inputs.
        setBtnEnabled();
        mPresenter.initEt(etPhone, etCode);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    /**
     * One handler for both bound views; it only dispatches on the view id, and all validation and
     * network work stays in the presenter.
     */
    @OnClick({R.id.tv_get_code, R.id.btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                mPresenter.getCodeClick();
                break;
            case R.id.btn://下一步
                mPresenter.nextClick();
                break;
        }
    }

    @Override
    public String getUnionId() {
        return union_id;
    }

    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public ClearableEditText getClearableEditText() {
        return etPhone;
    }

    @Override
    public ClearableEditText getEtCode() {
        return etCode;
    }

    @Override
    public TextView getBtn() {
        return textViewBtn;
    }

    @Override
    public void setBtnEnabled() {
        // Only the phone field decides the state, and it is trimmed first. For example, "  " trims
        // to "" and disables the button, while " 138 " enables it. The code field is not checked
        // here.
        if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            setBtnEnabled(true);
        } else {
            setBtnEnabled(false);
        }
    }

    @Override
    public void setBtnEnabled(boolean setEnabled) {
        textViewBtn.setBackgroundResource(setEnabled ? R.drawable.btn_shape_next : R.drawable.btn_shape_next_gray);
        // Clickable false stops taps from reaching OnClick, but the view is not disabled, so only
        // the background signals the state.
        textViewBtn.setClickable(setEnabled);
    }

    @Override
    public TextView getSendCode() {
        return btnGetCode;
    }

    @Override
    public String getStatus() {
        return status;
    }
}
