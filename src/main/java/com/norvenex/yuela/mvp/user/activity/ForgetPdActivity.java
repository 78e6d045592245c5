/*
 * Runs the two-step forgotten-password screen. In the find step the user enters a phone number and
 * a verification code; in the set step the user enters a new password. The field flag records the
 * step as TYPE_FIND or TYPE_SET. The activity mostly hands its bound views and the flag to
 * ForgetPdActivityPresenter through the contract getters, and sends taps and the back key to
 * presenter calls. The presenter can read and change the step through getFlag and setFlag. The
 * activity reports its step back through mPresenter.setFlag after each Next tap and when back is
 * pressed in the set step.
 */
package com.norvenex.yuela.mvp.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.user.contract.ForgetPdActivityContract;
import com.norvenex.yuela.mvp.user.presenter.ForgetPdActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;
import com.norvenex.yuela.widget.OnekeyEditTextView;

public class ForgetPdActivity extends RxBaseActivity<ForgetPdActivityPresenter> implements ForgetPdActivityContract.View {

    /**
     * Step values stored in flag: TYPE_FIND is the starting step and TYPE_SET is the second one.
     */
    private static final int TYPE_FIND = 0;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.et_code)
    ClearableEditText etCode;
    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.et_pd)
    OnekeyEditTextView etPd;
    @BindView(R.id.l_find_pd)
    LinearLayout linearLayoutFind;
    @BindView(R.id.l_set_pd)
    LinearLayout linearLayoutSet;
    @BindView(R.id.tv_title1)
    TextView textViewTitle;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar titleBar;
    private static final int TYPE_SET = 1;


    /**
     * Current step. It starts at TYPE_FIND and changes only through setFlag or onBackPressed.
     */
    private int flag = TYPE_FIND;
    @BindView(R.id.tv_get_code)
    TextView tvCode;

    public static void open(Context context) {
        IntentUtil.startActivity(context, ForgetPdActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {

        // Screen setup is left to the presenter, which reaches the views through the getters
        // below.
        mPresenter.init();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.btn_next, R.id.tv_get_code})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // One Next button drives both steps: in the find step it asks the presenter to
                // check the code, and in the set step to submit the new password.
                if (flag == TYPE_FIND) {
                    mPresenter.getValidateNext();
                } else {
                    mPresenter.setPdNext();
                }
                // flag is read after the presenter call, which may have changed it through
                // setFlag, so the presenter receives the step as it stands afterwards.
                mPresenter.setFlag(flag);
                break;
            case R.id.tv_get_code:
                mPresenter.getCodeClick();
                break;
        }
    }
    @Override
    public BlackStyleBackTitleBar getTitleBar(){
        return titleBar;
    }

    @Override
    public TextView getTitleView() {
        return textViewTitle;
    }

    @Override
    public LinearLayout getLayoutFind() {
        return linearLayoutFind;
    }

    @Override
    public LinearLayout getLayoutSet() {
        return linearLayoutSet;
    }

    @Override
    public int getFlag() {
        return flag;
    }

    @Override
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public ClearableEditText getCode() {
        return etCode;
    }

    @Override
    public ClearableEditText getPhone() {
        return etPhone;
    }

    @Override
    public OnekeyEditTextView getPd() {
        return etPd;
    }

    @Override
    public void setBtnEnabled() {
        // Next is enabled only when both phone and code are non-empty after trimming. For example,
        // a filled phone with a code of "   " trims to empty, so the button goes gray.
        String codeStr = etCode.getText().toString().trim();
        String phoneStr = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr) || TextUtils.isEmpty(codeStr)) {
            setBtnEnabled(false);
        } else {
            setBtnEnabled(true);
        }
    }


    @Override
    public void setBtnEnabled(boolean enabled) {
        // The gray background and setClickable(false) together stop a disabled button from looking
        // or acting tappable.
        btnNext.setBackgroundResource(enabled ? R.drawable.btn_shape_next : R.drawable.btn_shape_next_gray);
        btnNext.setClickable(enabled);
    }

    @Override
    public TextView getBtn() {
        return btnNext;
    }

    @Override
    public TextView getBtnCode() {
        return tvCode;
    }

    @Override
    public void onBackPressed() {
        // In the set step, back returns to the find step and tells the presenter, instead of
        // closing the screen. Only in the find step does back leave the activity.
        if (flag == TYPE_SET) {
            flag = TYPE_FIND;
            mPresenter.setFlag(TYPE_FIND);
        } else {
            super.onBackPressed();
        }

    }


}
