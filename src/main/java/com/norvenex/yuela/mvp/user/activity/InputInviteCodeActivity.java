/*
 * Shows the invite-code step of sign-up or sign-in, as isRegister tells. Intent extras bring the
 * user's phone and either a verification code or third-party profile data (union_id, nickname,
 * avatar). The activity exposes these, together with the code field and the Next button, to
 * InputInviteCodeActivityPresenter through the contract getters. Next is handed to the presenter,
 * while the get-code link only opens a dialog naming which user level to ask. The screen closes
 * when a SureInviterEvent arrives on the EventBus, which it listens to from initEventAndData until
 * onDestroy.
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
import com.norvenex.yuela.event.SureInviterEvent;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.user.contract.InputInviteCodeActivityContract;
import com.norvenex.yuela.mvp.user.presenter.InputInviteCodeActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 输入邀请码
 */
public class InputInviteCodeActivity extends RxBaseActivity<InputInviteCodeActivityPresenter> implements InputInviteCodeActivityContract.View {
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.et_code)
    ClearableEditText etCode;

    private String phone;
    private String code;
 /**
  * Starts as true but is always replaced in initEventAndData, which falls back to false when the
  * IsRegister extra is absent.
  */
 private boolean isRegister =true;
 private  String union_id;
 private  String avatar;
 private String nickname;


    public static void open(Context context) {
        IntentUtil.startActivity(context, InputInviteCodeActivity.class);
    }
    /**
     * Code-based entry. It puts phone, code and the register flag in extras under the keys that
     * initEventAndData reads, then finishes the calling activity so it is not left behind on the
     * back stack.
     */
    public static void startActivity(Activity activity, String phone, String code,boolean isRegister) {
        Intent intent = new Intent(activity,InputInviteCodeActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("code",code);
        intent.putExtra("IsRegister",isRegister);
        activity.startActivity(intent);
        activity.finish();
    }
    /**
     * Profile-based entry. It works like the code variant but sends union_id, nickname and avatar
     * instead of code, so getCode returns null on this route.
     */
    public static void startActivity(Activity activity, String phone, String union_id ,String nickName,String avatar,boolean isRegister) {
        Intent intent = new Intent(activity,InputInviteCodeActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("union_id",union_id);
        intent.putExtra("nickname",nickName);
        intent.putExtra("avatar",avatar);
        intent.putExtra("IsRegister",isRegister);
        activity.startActivity(intent);
        activity.finish();
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_input_invite_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // Registered before the extras are read. It pairs with the unregister in onDestroy, so the
        // event handler cannot outlive the activity.
        EventBus.getDefault().register(this);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // These keys must match the ones written by the startActivity overloads. open() sends
        // none, so on that route every string field is null and isRegister is false.
        isRegister =getIntent().getBooleanExtra("IsRegister",false);
        union_id= getIntent().getStringExtra("union_id");
        avatar= getIntent().getStringExtra("avatar");
        nickname= getIntent().getStringExtra("nickname");

        // The presenter sets up the code field first. The button state is then computed once, so
        // Next starts gray while the field is empty.
        mPresenter.initEt(etCode);
        setBtnEnabled();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.tv_get_invite_code, R.id.btn_next})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                mPresenter.nextClick();
                break;
            case R.id.tv_get_invite_code:
                // Falls back to a fixed level name when UserManager has no PLUS value, so the tip
                // never shows an empty name.
                String next = TextUtils.isEmpty(UserManager.getInstance().getPLUS()) ? "PLUS团长" : UserManager.getInstance().getPLUS();
                showTip("联系" + next + "及以上等级用户获取邀请码");
                break;
        }
    }

    private void showTip(String message) {
        // A single-button dialog with no title. Its confirm callback takes no action beyond what
        // AppDialog itself does on the click.
        AppDialog.textOneButton(this,
                null,
                message,
                "确定",
                new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {

                    }
                }).show();
    }

    @Override
    public ClearableEditText getCodeView() {
        return etCode;
    }

    @Override
    public TextView getBtnNext() {
        return btnNext;
    }

    @Override
    public void setBtnEnabled() {
        // Next is enabled only when the trimmed code is non-empty; for example, "  " counts as
        // empty.
        String codeStr = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(codeStr)) {
            setBtnEnabled(false);
        } else {
            setBtnEnabled(true);
        }
    }

    @Override
    public void setBtnEnabled(boolean enabled) {
        btnNext.setBackgroundResource(enabled ? R.drawable.btn_shape_next : R.drawable.btn_shape_next_gray);
        btnNext.setClickable(enabled);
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

    @Override
    public String getUniconId() {
        return union_id;
    }

    /**
     * Delivered on the main thread, so finish() runs there even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SureInviterEvent event) {
        finish();
    }
}
