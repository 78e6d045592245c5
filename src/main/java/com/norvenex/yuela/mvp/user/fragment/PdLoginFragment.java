/*
 * Runs the password-login form. ButterKnife fills the phone, password and login fields. A login
 * tap goes to the presenter, and a forget-password tap opens ForgetPdActivity. setBtnEnabled turns
 * the login button on or off from the trimmed inputs. From initEventAndData until onDestroy the
 * fragment is subscribed to EventBus, and each BindWechatEvent calls the presenter's
 * finishActivity.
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
import com.norvenex.yuela.mvp.user.activity.ForgetPdActivity;
import com.norvenex.yuela.mvp.user.contract.PdLoginFragmentContract;
import com.norvenex.yuela.mvp.user.presenter.PdLoginFragmentPresenter;
import com.norvenex.yuela.widget.ClearableEditText;
import com.norvenex.yuela.widget.OnekeyEditTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PdLoginFragment extends BaseFragment<PdLoginFragmentPresenter>
        implements PdLoginFragmentContract.View {


    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.et_pd)
    OnekeyEditTextView etPd;
    @BindView(R.id.btn_login)
    TextView buttonLogin;


    @Override
    protected void initEventAndData() {
        // EventBus throws on a repeat registration, so this must run only once per instance;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        mPresenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pd_login;
    }


    @Override
    public void setBtnEnabled() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim()) ||
                TextUtils.isEmpty(etPd.getEtContent().getText().toString().trim())) {
            setBtnEnabled(false);
        } else {
            setBtnEnabled(true);
        }
    }

    @Override
    public void setBtnEnabled(boolean isClick) {
        buttonLogin.setBackgroundResource(isClick ? R.drawable.btn_shape_next : R.drawable.btn_shape_next_gray);
        // Only clickability changes, and the gray drawable marks the off state.
        buttonLogin.setClickable(isClick);
    }

    @Override
    public ClearableEditText getEtPhone() {
        return etPhone;
    }

    @Override
    public OnekeyEditTextView getEtPassWord() {
        return etPd;
    }

    @Override
    public Activity getLoginActivity() {
        return getActivity();
    }

    @Override
    protected void initInject() {
        // Until this injection runs, mPresenter is null, so initEventAndData or OnClick would
        // fail.
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_password})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                mPresenter.loginClick();
                break;
            case R.id.tv_forget_password:
                // getContext() returns null once the fragment is detached.
                ForgetPdActivity.open(getContext());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindWechatEvent event) {
        mPresenter.finishActivity();
    }

}
