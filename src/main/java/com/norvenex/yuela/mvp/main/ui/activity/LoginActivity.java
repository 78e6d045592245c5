/*
 * Entry screen that offers WeChat or phone login, gated by an agreement checkbox. WeChat taps go
 * ahead only when cbOk is checked; otherwise a toast and a short shake of llOk prompt the user.
 * The confirmation dialog asks for a WeChat code, which comes back through the wx_login event and
 * goes to the presenter's login. Its result arrives in onLoginResult, which stores the token and
 * user id in preferences and then finishes or moves on to phone registration, depending on the
 * returned type. Each checkbox change is saved as agree_login.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.contract.LoginView;
import com.norvenex.yuela.di.component2.DaggerLoginComponent;
import com.norvenex.yuela.mvp.main.presenter.LoginPresenter;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.btn_wechat)
    TextView btnWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.btn_phone_login)
    TextView btnPhoneLogin;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_sever_rule)
    TextView tvSeverRule;
    @BindView(R.id.cb_ok)
    CheckBox cbOk;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;

    /**
     * Created lazily by showLoading and reused afterwards.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        // One dialog instance is reused, and the isShowing check keeps repeated calls from showing
        // it again.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_wechat, R.id.ll_wechat, R.id.btn_phone_login, R.id.tv_rule, R.id.tv_sever_rule, R.id.tv_tips})
    public void onViewClicked(View view) {
        // btn_wechat and ll_wechat fall through to the same branch, so either view starts the same
        // agreement check.
        switch (view.getId()) {
            case R.id.btn_wechat:
            case R.id.ll_wechat:
                if (cbOk.isChecked()) {
                    timber.log.Timber.d("微信登录");
                    showWeChatDialog().show();
                } else {
                    jumpCbOk();
                }
                break;
            case R.id.tv_rule:
                WebActivity.startByType(this, "注册协议");
                break;
            case R.id.tv_sever_rule:
                WebActivity.startByType(this, "用户服务协议");
                break;
            case R.id.btn_phone_login:
                timber.log.Timber.d("手机验证码或密码登录");
                com.jess.arms.utils.ArmsUtils.startActivity(PhoneLoginActivity.class);
                break;
            case R.id.tv_tips:
                // Toggling the checkbox also fires the listener set in initData, so a tap on the
                // tip text saves agree_login too.
                cbOk.setChecked(!cbOk.isChecked());
                break;
        }
    }

    /**
     * 未勾选协议
     */
    private void jumpCbOk() {
        com.jess.arms.utils.ArmsUtils.makeText(this, "请勾选同意协议");
        //提示
        if (llOk != null) {
            // TranslateAnimation's deltas are in pixels, so the row moves from 0 to -16 px
            // horizontally. With 2 repeats in REVERSE mode it runs three 50 ms passes (left, back,
            // left), about 150 ms in all, and the view then returns to its laid-out position.
            TranslateAnimation anim = new TranslateAnimation(0, -16, 0, 0);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(50);
            anim.setRepeatCount(2);
            anim.setRepeatMode(Animation.REVERSE);
            llOk.startAnimation(anim);
        }
    }

    /**
     * 微信登录提示dialog
     */
    public AppDialog showWeChatDialog() {
        // Builds the dialog but does not show it, so the caller must call show. Only the right
        // button requests the WeChat code; the left callback does nothing here.
        AppDialog appDialog = AppDialog.openWeChatDialog(this,
                "“悦啦”想要打开“微信”", getString(R.string.wx_dialog_content),
                getString(R.string.open_wx), new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        MyUtils.getWxCode(LoginActivity.this);
                    }

                    @Override
                    public void onLeftClick() {
                    }
                });
        return appDialog;
    }

    @Subscriber(tag = "wx_login")
    public void wxLogin(String code) {
        // An empty code is ignored without a message, unlike the confirm-inviter screen, which
        // shows a toast.
        if (!TextUtils.isEmpty(code)) {
            timber.log.Timber.d("微信code>>>>>>>>");
            mPresenter.login(code);
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener stores 1 when the box is checked and 0 when it is unchecked, under
        // agree_login, so the preference follows every change, including those made through
        // tv_tips.
        cbOk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                timber.log.Timber.tag("Test").i("---------->LoginActivity setOnCheckedChangeListener isChecked=" + isChecked);
                if (isChecked) {
                    //已同意用户协议，记录下状态
                    DataHelper.setIntergerSF(LoginActivity.this, "agree_login", 1);
                } else {
                    DataHelper.setIntergerSF(LoginActivity.this, "agree_login", 0);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike showMessage on the inviter screens, this one makes no null check before the
        // toast.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoginResult(LoginBean bean) {
        // Type 0 goes to phone registration with nothing stored. Type 1 saves authorization,
        // user_id and is_login=1, posts true under in_login and finishes. Type 2 saves
        // authorization and user_id but not is_login, then goes to phone registration with true.
        // Any other type does nothing.
        int type = bean.getType();
        switch (type) {
            case 0:
                RegisterPhoneActivity.start(this, "获取手机验证码", false);
                break;
            case 1:
                DataHelper.setStringSF(LoginActivity.this, "authorization", bean.getToken());
                DataHelper.setStringSF(LoginActivity.this, "user_id", bean.getUser_id());
                DataHelper.setIntergerSF(LoginActivity.this, "is_login", 1);
                // Posted only after the token and user id are saved, so in_login subscribers can
                // already read them from preferences.
                EventBus.getDefault().post(true, "in_login");
                killMyself();
                break;
            case 2:
                DataHelper.setStringSF(LoginActivity.this, "authorization", bean.getToken());
                DataHelper.setStringSF(LoginActivity.this, "user_id", bean.getUser_id());
                // Unlike case 0, the token and user id are already stored before registration
                // continues.
                RegisterPhoneActivity.start(this, "获取手机验证码", true);
                break;
        }
    }
}
