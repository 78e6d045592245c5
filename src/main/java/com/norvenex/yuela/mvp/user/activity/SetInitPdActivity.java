/*
 * Builds the password-setting screen. Its static startActivity overloads pack phone, code,
 * third-party profile, invite code, registration and flag values into extras, then finish the
 * caller. initEventAndData reads these extras into fields, which the contract getters return, and
 * flag 1 switches the title and button text. The Next click goes to mPresenter.nextClick, and
 * setBtnEnabled makes the button clickable only once a non-blank password has been typed.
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
import com.norvenex.yuela.mvp.user.contract.SetInitPdActivityContract;
import com.norvenex.yuela.mvp.user.presenter.SetInitPdActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.OnekeyEditTextView;

public class SetInitPdActivity
        extends RxBaseActivity<SetInitPdActivityPresenter>
        implements SetInitPdActivityContract.View {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar titleBar;
    @BindView(R.id.et_pd)
    OnekeyEditTextView etPassword;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_title1)
    TextView tvTips;

    private String phone;
    private String code;
    /**
     * The initial true is overwritten in initEventAndData with the extra, which defaults to false.
     * So after open(), which passes no extras, this is false.
     */
    private boolean isRegister = true;
    private String nickname;
    private String union_id;
    private String avatar;
    private String inviteCode;
    /**
     * Only the first startActivity overload sets this. Any other way of opening leaves it at 0.
     */
    private int flag = 0;

    public static void open(Context context) {
        IntentUtil.startActivity(context, SetInitPdActivity.class);
    }

    /**
     * The caller is finished right after the start, so Back from this screen does not return to
     * it.
     */
    public static void startActivity(Activity activity, String phone, boolean isRegister, int flag) {
        Intent intent = new Intent(activity, SetInitPdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("IsRegister", isRegister);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Passes a verification code and invite code. Neither flag nor third-party values are set, so
     * those read back as 0 or null.
     */
    public static void startActivity(Activity activity, String phone, String code, boolean isRegister, String inviteCode) {
        Intent intent = new Intent(activity, SetInitPdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        intent.putExtra("IsRegister", isRegister);
        intent.putExtra("inviteCode", inviteCode);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Passes third-party profile values but no code, so getCode returns null on this path.
     */
    public static void startActivity(Activity activity, String phone, String union_id, String nickName, String avatar, boolean isRegister, String inviteCode) {
        Intent intent = new Intent(activity, SetInitPdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("union_id", union_id);
        intent.putExtra("nickname", nickName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("IsRegister", isRegister);
        intent.putExtra("inviteCode", inviteCode);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // These calls run before the extras are read below. During them, the getters still return
        // the initial values: null strings, isRegister true and flag 0.
        mPresenter.init();
        mPresenter.initEt(etPassword);
        setBtnEnabled();

        inviteCode = getIntent().getStringExtra("inviteCode");
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        isRegister = getIntent().getBooleanExtra("IsRegister", false);
        union_id = getIntent().getStringExtra("union_id");
        avatar = getIntent().getStringExtra("avatar");
        nickname = getIntent().getStringExtra("nickname");


        // Any flag other than 1 keeps the layout's own title, button and tip text.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 1) {
            titleBar.setTitle(R.string.set_login_password);
            btnNext.setText("完成");
            tvTips.setText("请设置密码");
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_init_pd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.btn_next)
    public void OnClick(View view) {
        mPresenter.nextClick();
    }

    @Override
    public OnekeyEditTextView getEtPassword() {
        return etPassword;
    }

    @Override
    public void setBtnEnabled() {
        // Only whitespace counts as empty. For example, "  " trims to "" and disables Next, while
        // " a " enables it.
        if ( !TextUtils.isEmpty( etPassword.getEtContent().getText().toString().trim() ) ) {
            setBtnEnabled( true );
        } else {
            setBtnEnabled( false );
        }
    }

    @Override
    public void setBtnEnabled(boolean enabled) {
        // Only the background and clickability change. The view is never disabled with setEnabled.
        btnNext.setBackgroundResource( enabled ? R.drawable.btn_shape_next : R.drawable.btn_shape_next_gray  );
        btnNext.setClickable( enabled );
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public boolean getIsRegister() {
        return isRegister;
    }

    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the union_id extra, which is null unless the third-party overload opened this
     * screen.
     */
    @Override
    public String getUniconId() {
        return union_id;
    }

    @Override
    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public int getFlag() {
        return flag;
    }
}
