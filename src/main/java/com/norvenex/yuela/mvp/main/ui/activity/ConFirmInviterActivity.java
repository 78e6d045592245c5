/*
 * Shows the inviter a new user is about to be linked to and, once the user confirms, finishes
 * registration through WeChat authorization. Registering sticky on the event bus in initData
 * delivers the inviter details (inviter_info) and the phone verification data (login_data) that
 * earlier screens posted. Both handlers only copy values into fields. Tapping confirm closes the
 * phone-registration and login screens and asks for a WeChat code. That code comes back as a
 * wx_login event and is passed, with the stored fields, to the presenter's register call, so
 * register depends on both sticky events having arrived first.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.CheckInviterBean;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.contract.ConFirmInviterView;
import com.norvenex.yuela.di.component2.DaggerConFirmInviterComponent;
import com.norvenex.yuela.mvp.main.presenter.ConFirmInviterPresenter;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ConFirmInviterActivity extends BaseActivity<ConFirmInviterPresenter> implements ConFirmInviterView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;

    /**
     * Created lazily by showLoading and then reused, so repeated loading calls share one dialog.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * code, telephone and telephoneIntCode are set only by getLoginData and stay null until the
     * login_data event arrives; they are passed unchanged to register.
     */
    private String code;
    private String telephone;
    /**
     * Set from the inviter_info event and sent to register as the inviter id.
     */
    private String inviterId;
    /**
     * Obtained from the app component in initData and used to load the inviter's avatar.
     */
    private ImageLoader imageLoader;
    private String telephoneIntCode;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_inviter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects this activity's
        // members.
        DaggerConFirmInviterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never run, because the dialog is only created there.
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
        // The isShowing guard stops a second call from showing a dialog that is already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Sticky subscriber that keeps the inviter's id for register and shows the nickname and a
     * circular avatar, with default_head as the placeholder and as the image used when loading
     * fails.
     */
    @Subscriber(tag = "inviter_info")
    public void getInviterInfo(CheckInviterBean inviterBean) {
        inviterId = inviterBean.getId();
        String nickname = inviterBean.getNickname();
        String avatar = inviterBean.getAvatar();
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(avatar)
                .isCircle(true)
                .errorPic(R.drawable.default_head)
                .placeholder(R.drawable.default_head)
                .imageView(ivUserHead)
                .build());
        tvUserName.setText(nickname);
    }

    /**
     * Sticky subscriber that stores the verification code, the phone number and its international
     * code for the later register call; nothing is sent yet.
     */
    @Subscriber(tag = "login_data")
    public void getLoginData(CheckPhoneBean bean) {
        code = bean.getCode();
        telephone = bean.getTelephone();
        telephoneIntCode = bean.getTelephone_int_code();
        bean.getType();
    }

    @Override
    protected void onDestroy() {
        // Removing the sticky login_data event keeps a later sticky registration from receiving
        // this phone data again; it runs before super.onDestroy.
        EventBus.getDefault().removeStickyEvent(CheckPhoneBean.class, "login_data");
        super.onDestroy();
    }

    @OnClick({R.id.tv_login, R.id.tv_wrong})
    @SingleClick
    public void onViewClicked(View view) {
        // tv_login confirms the inviter and starts WeChat authorization; tv_wrong only finishes
        // this screen, without registering.
        switch (view.getId()) {
            case R.id.tv_login:
                //确定邀请人关闭所有登录页面
                AppManager.getAppManager().killActivity(RegisterPhoneActivity.class);
                AppManager.getAppManager().killActivity(LoginActivity.class);
                // The WeChat code is not returned here; it arrives later through the wx_login
                // subscriber below.
                MyUtils.getWxCode(ConFirmInviterActivity.this);
                break;
            case R.id.tv_wrong:
                killMyself();
                break;
        }
    }

    @Subscriber(tag = "wx_login")
    public void wxLogin(String wechatCode) {
        timber.log.Timber.d("验证码code>>>>>>>>");
        // An empty code means authorization failed, so a toast is shown and register is not
        // called.
        if (TextUtils.isEmpty(wechatCode)) {
            showMessage("微信授权失败");
            return;
        }
        // Sends the values captured from the sticky events; any event that never arrived leaves
        // its arguments null.
        mPresenter.register(telephone, code, inviterId, wechatCode, telephoneIntCode);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.confirm_inviter);
        getIntent().getStringExtra("code");
        // Sticky registration delivers inviter_info and login_data even if they were posted before
        // this activity existed, as well as later events such as wx_login.
        EventBus.getDefault().registerSticky(this);
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing a toast.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
