/*
 * Builds the phone registration screen: phone and code inputs, a send-code button, a Next button
 * and the agreement footer. initEventAndData sets up the toolbar action, passes both inputs to
 * mPresenter.initEt, sets the Next state and builds the footer. Send-code and Next clicks go to
 * mPresenter.getCodeClick and mPresenter.nextClick. The RegisterActivityContract.View methods
 * expose the inputs and buttons and toggle Next through setBtnEnabled.
 */
package com.norvenex.yuela.mvp.user.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.user.contract.RegisterActivityContract;
import com.norvenex.yuela.mvp.user.presenter.RegisterActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

public class RegisterActivity extends RxBaseActivity<RegisterActivityPresenter> implements RegisterActivityContract.View {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar toolbar;
    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.et_code)
    ClearableEditText etCode;
    @BindView(R.id.tv_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    public static void open(Context context){
        IntentUtil.startActivity(context,RegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        initToolBar(toolbar);
        mPresenter.initEt(etPhone,etCode);
        // Runs after initEt, so Next starts in the state that matches the current input, which is
        // disabled while either field is empty.
        setBtnEnabled();
        initSpannableString();
    }
    SpannableString spanString;
    SpannableString spanString1;
    /**
     * Same link setup as the login screen: type 1 for the first agreement, type 2 for the second,
     * grey text with no underline and a white background. Only the lead-in sentence differs.
     */
    public void initSpannableString(){
        spanString=new SpannableString("《注册协议》");
        spanString1=new SpannableString("《用户服务协议》");
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                YueLaRulesActivity.startactivity(RegisterActivity.this,"注册协议",1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//取消下划线
                ds.setColor(getResources().getColor(R.color.ff666666));
            }
        },0,spanString.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffff")),0,spanString.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                YueLaRulesActivity.startactivity(RegisterActivity.this,"用户服务协议",2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//取消下划线
                ds.setColor(getResources().getColor(R.color.ff666666));

            }
        },0,spanString1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both spans on this string use EXCLUSIVE_EXCLUSIVE, unlike the first string, but neither
        // string is edited after this point.
        spanString1.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffff")),0,spanString1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText clears the earlier text, so appending both links never stacks duplicates.
        tvTips.setText("注册即代表您同意我们的");
        tvTips.append(spanString);
        tvTips.append(spanString1);
        // Needed for the ClickableSpans to receive taps.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Tapping the toolbar action text closes registration and opens LoginActivity. finish() only
     * schedules the close, so the start call after it still uses a live context.
     */
    public void initToolBar(BlackStyleBackTitleBar toolbar){
        toolbar.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener() {
            @Override
            public void onClickActionText(BlackStyleBackTitleBar bar, TextView tvAction) {
                super.onClickActionText(bar, tvAction);
                RegisterActivity.this.finish();
                LoginActivity.open(RegisterActivity.this);
            }
        });
    }

    /**
     * The id selects the branch, and a view with an unlisted id does nothing.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_rule, R.id.btn_next})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.tv_get_code:
                mPresenter.getCodeClick();
                break;
            case R.id.tv_rule:
                YueLaRulesActivity.open(this);
                break;
            case R.id.btn_next:
                mPresenter.nextClick();
                break;
        }
    }

    @Override
    public ClearableEditText getPhone() {
        return etPhone;
    }

    @Override
    public ClearableEditText getCode() {
        return etCode;
    }

    @Override
    public TextView getSendCode() {
        return btnGetCode;
    }

    @Override
    public TextView getNext() {
        return btnNext;
    }

    @Override
    public void setBtnEnabled() {
        // Both trimmed fields must be non-empty. For example, phone filled but code "  " trims to
        // "", so Next stays off.
        if ( !TextUtils.isEmpty( etPhone.getText().toString().trim() ) && !TextUtils.isEmpty( etCode.getText().toString().trim() ) ) {
            setBtnEnabled( true );
        } else {
            setBtnEnabled( false );
        }
    }

    @Override
    public void setBtnEnabled(boolean enabled) {
        btnNext.setBackgroundResource( enabled ? R.drawable.btn_shape_next : R.drawable.btn_shape_next_gray );
        btnNext.setClickable( enabled );
    }
}
