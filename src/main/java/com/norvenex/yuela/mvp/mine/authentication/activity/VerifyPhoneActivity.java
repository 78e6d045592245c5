/*
 * Reads the phone and authType extras that open() puts on the Intent, shows the phone in tvPhone,
 * and hands both clicks to the presenter. Long phones go through the presenter, which reads the
 * raw value back with getPhone and writes the display text with setPhoneFormat.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.mine.authentication.contract.VerifyPhoneActivityContract;
import com.norvenex.yuela.mvp.mine.authentication.presenter.VerifyPhoneActivityPresenter;
import com.norvenex.yuela.widget.SingleClick;

/**
 * Phone check step of the older identity flow: shows the phone (masked by the presenter), its
 * next button opens the submit result page for the flow's authType, the help text opens the help
 * dialog. Written from its callers (VerifyPhoneActivityPresenter, DaggerActivityComponent).
 */
public class VerifyPhoneActivity extends RxBaseActivity<VerifyPhoneActivityPresenter> implements VerifyPhoneActivityContract.View {

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Null when the Intent carries no phone extra; getPhone returns this raw value, not the
     * displayed text.
     */
    private String phone;
    /**
     * 0 when the extra is missing, and passed unchanged to NextBtnClick.
     */
    private int authType;

    /**
     * The extra keys must match the ones initEventAndData reads, or the screen gets null and 0.
     */
    public static void open(Activity context, String phone, int authType) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("authType", authType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        phone = getIntent().getStringExtra("phone");
        authType = getIntent().getIntExtra("authType", 0);
        // Only phones of 7 or more characters go to transformPhone: "12345" is shown as is, while
        // an 11-digit number goes to the presenter. Both fields are set first, so getPhone already
        // returns the value.
        if (phone != null && phone.length() >= 7) {
            mPresenter.transformPhone();
        } else {
            tvPhone.setText(phone);
        }
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhoneFormat(String phone) {
        tvPhone.setText(phone);
    }

    @SingleClick
    @OnClick({R.id.btn_next, R.id.tv_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                mPresenter.NextBtnClick(authType);
                break;
            case R.id.tv_help:
                mPresenter.helpClick();
                break;
        }
    }
}
