/*
 * Runs the code-login form. ButterKnife fills the widget fields and sends login and get-code taps
 * to the presenter, and setBtnEnabled turns the login button on or off based on the inputs. From
 * initEventAndData until onDestroy the fragment is subscribed to EventBus, and each
 * BindWechatEvent calls the presenter's finishActivity.
 */
package com.norvenex.yuela.mvp.user.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.event.BindWechatEvent;
import com.norvenex.yuela.mvp.user.contract.CodeLoginFragmentContract;
import com.norvenex.yuela.mvp.user.presenter.CodeLoginFragmentPresenter;
import com.norvenex.yuela.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CodeLoginFragment extends BaseFragment<CodeLoginFragmentPresenter> implements CodeLoginFragmentContract.View {


    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.et_code)
    ClearableEditText etCode;

    @BindView(R.id.btn_login)
    TextView buttonLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_code_login;
    }

    @BindView(R.id.tv_get_code)
    TextView btnGetCode;

    @Override
    protected void initEventAndData() {
        // EventBus rejects a second registration of the same object, so this must run only once
        // per instance. onDestroy removes the registration.
        EventBus.getDefault().register(this);
        mPresenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        // mPresenter stays null until this runs, and both initEventAndData and OnClick use it.
        getFragmentComponent().inject(this);
    }


    @Override
    public void setBtnEnabled() {
        // The trimmed text decides the state. For example, phone " 12 " with an empty code
        // disables the button, while both fields non-empty after trimming enables it.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim()) ||
                TextUtils.isEmpty(etCode.getText().toString().trim())) {
            setBtnEnabled(false);
        } else {
            setBtnEnabled(true);
        }
    }


    @Override
    public void setBtnEnabled(boolean isClick) {
        buttonLogin.setBackgroundResource(isClick ? R.drawable.btn_shape_next : R.drawable.btn_shape_next_gray);
        // Only clickability is toggled, so the view stays enabled while it ignores taps.
        buttonLogin.setClickable(isClick);
    }

    @Override
    public ClearableEditText getEtPhone() {
        return etPhone;
    }

    @Override
    public ClearableEditText getEtCode() {
        return etCode;
    }

    @Override
    public TextView getSendCode() {
        return btnGetCode;
    }

    @Override
    public Activity getLoginActivity() {
        return getActivity();
    }


    @OnClick({R.id.btn_login, R.id.tv_get_code})
    public void OnClick(View v) {
        // Any id other than the two bound here falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_login:
                mPresenter.loginClick();
                break;
            case R.id.tv_get_code:
                mPresenter.getCodeClick();
                break;
        }
    }

    /**
     * MAIN delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindWechatEvent event) {
        mPresenter.finishActivity();
    }
}
