/*
 * Checks the logged-in user with a verification code before a password reset. initEventAndData
 * shows the stored login phone, asks the presenter to init and sets the Next button's state. The
 * two click targets then forward to the presenter. The contract getters give it the code link,
 * Next button, phone and code field, and setBtnEnabled lets it switch Next on or off.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.setting.contract.ResetPwByCodeActivityContract;
import com.norvenex.yuela.mvp.mine.setting.presenter.ResetPwByCodeActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.ClearableEditText;

/**
 * 通过验证码重置密码
 */
public class ResetPwByCodeActivity extends RxBaseActivity<ResetPwByCodeActivityPresenter> implements ResetPwByCodeActivityContract.View {

    /**
     * The login phone is read once during init and may be empty. In that case the label keeps its
     * layout text and taps on the code link are ignored.
     */
    private String phone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvCode;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.et_code)
    ClearableEditText etCode;

    /**
     * Starts this screen with no extras, since the phone comes from UserManager and not from the
     * intent.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, ResetPwByCodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_pw_by_code;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        phone = UserManager.getInstance().getLoginPhone();
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }
        mPresenter.init();
        setBtnEnabled();
    }


    @OnClick({R.id.tv_get_code, R.id.btn_next})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code://获取验证码
                // With an empty phone the tap does nothing.
                if (!TextUtils.isEmpty(phone))
                    mPresenter.getCodeClick();
                break;
            case R.id.btn_next://下一步
                mPresenter.getValidateNext();
                break;
        }
    }

    @Override
    public TextView getCodeView() {
        return tvCode;
    }

    @Override
    public TextView getBtnNext() {
        return btnNext;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public ClearableEditText getEtCode() {
        return etCode;
    }

    @Override
    public void setBtnEnabled() {
        // Next is enabled only when the code field holds text that is not blank. For example, "
        // 1234 " enables it and "   " disables it.
        if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
            setBtnEnabled(true);
        } else {
            setBtnEnabled(false);
        }
    }

    @Override
    public void setBtnEnabled(boolean enabled) {
        // The drawable and clickability change together, so a gray button cannot be tapped and a
        // coloured one can.
        btnNext.setBackgroundResource(enabled ? R.drawable.btn_shape_next : R.drawable.btn_shape_next_gray);
        btnNext.setClickable(enabled);
    }

}
