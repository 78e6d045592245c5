/*
 * Reads the phone number and SMS code and hands them, trimmed, to the injected LoginPresenter. The
 * presenter answers through loginSuccess or setErrorTips. On success, the access and refresh
 * tokens and the typed phone go to UserManager, a LoginEvent is posted on the default EventBus,
 * and the host activity is finished. The register and forgot-password links open their own
 * activities.
 */
package com.norvenex.yuela.mvp.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.login.contract.LoginContract;
import com.norvenex.yuela.mvp.login.presenter.LoginPresenter;
import com.norvenex.yuela.mvp.model.entity.LoginInfo;
import com.norvenex.yuela.mvp.user.activity.ForgetPdActivity;
import com.norvenex.yuela.mvp.user.activity.RegisterActivity;
import com.norvenex.yuela.widget.OnekeyEditTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * The older version's phone and SMS code login form (the program logs in through mvp/main/ui's
 * PhoneLoginActivity): a successful login keeps the tokens and closes the screen.
 */
public class LoginByPhoneFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {

    /**
     * Read by the handlers below, so they must be assigned before any click or presenter callback
     * arrives.
     */
    OnekeyEditTextView etPhoneNumber;
    OnekeyEditTextView etValidateCode;
    Button btnValidateCode;
    Button btnLoginByCode;
    TextView textViewError;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_by_phone_older;
    }

    @Override
    protected void initInject() {
        // Supplies this fragment's injected members, which mPresenter is expected to be among,
        // before the click handler uses them.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
    }

    public void onLoginClick(View view) {
        // One handler serves three ids; any other id falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.btn_login_by_code:
                // Both inputs are trimmed, so surrounding spaces never reach the presenter; empty
                // fields are passed on as empty strings.
                mPresenter.loginByPhone(etPhoneNumber.getEtContent().getText().toString().trim(), etValidateCode.getEtContent().getText().toString().trim());
                break;
            case R.id.tv_register:
                RegisterActivity.open(mContext);
                break;
            case R.id.tv_forget_password:
                ForgetPdActivity.open(mContext);
                break;
            default:
                break;
        }
    }

    public void onGetCodeClick(View view) {
        // The older login presenter has no code call (the code login of mvp/user sends one).
    }

    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        // Tokens are stored before the event is posted, so listeners see the new login. The phone
        // is read from the field again, so it is the text shown at success time, not necessarily
        // the text that was sent.
        UserManager.getInstance().setUserToken(loginInfo.getData().getAccess_token());
        UserManager.getInstance().setRefreshToken(loginInfo.getData().getRefresh_token());
        UserManager.getInstance().setLoginPhone(etPhoneNumber.getEtContent().getText().toString().trim());
        EventBus.getDefault().post(new LoginEvent("Login"));
        // getActivity() is null once the fragment is detached, so a late callback skips the
        // finish.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void setErrorTips(String errorTips) {
        // Nothing in this class hides the error again, so it stays visible once shown.
        textViewError.setText(errorTips);
        textViewError.setVisibility(View.VISIBLE);
    }
}
