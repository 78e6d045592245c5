/*
 * Screen that shows an inviter's avatar and name and lets the user confirm or go back. It is
 * started by one of two overloads: one for phone sign-up carrying a code, one for WeChat carrying
 * union id, nickname and avatar. Confirm posts SureInviterEvent and then either opens
 * SetInitPdActivity (register flag true) or calls the WeChat registration API. On a 200 reply,
 * that API stores the tokens, then getUserinfo stores the profile in UserManager, sets the push
 * alias, posts the login events and finishes. tagAliasBean must exist before the user-info reply
 * arrives.
 */
package com.norvenex.yuela.mvp.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.LoginAndRegistFinishEvent;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.event.SureInviterEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.jpush.helper.TagAliasOperatorHelper;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.entity.LoginInfo;
import com.norvenex.yuela.mvp.model.entity.User;
import com.norvenex.yuela.mvp.user.contract.ConfirmInviterActivityContract;
import com.norvenex.yuela.mvp.user.presenter.ConfirmInviterActivityPresenter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认邀请人
 */
public class ConfirmInviterActivity extends RxBaseActivity<ConfirmInviterActivityPresenter> implements ConfirmInviterActivityContract.View {

    @BindView(R.id.iv_display)
    ImageView imageView;//头像
    @BindView(R.id.tv_invite_name)
    TextView textView;//邀请人名称
    private String phone;
    private String code;
    private String inviteCode;//邀请码
    private String nickname;//微信昵称
    private String union_id;//微信id
    private String avatar;//微信头像
    /**
     * The true initializer never survives: initEventAndData replaces it with the extra, which
     * defaults to false. For example, a launch through open() sends confirm down the WeChat
     * branch.
     */
    private boolean isRegister = true;
    private String inviterAvatar;//邀请人头像
    private String inviterName;//邀请人姓名

    /**
     * Created in initEventAndData and filled only when the user-info reply arrives, so that reply
     * must come after the screen is initialized.
     */
    TagAliasOperatorHelper.TagAliasBean tagAliasBean;


    public static void open(Context context) {
        IntentUtil.startActivity(context, ConfirmInviterActivity.class);
    }

    /**
     * 手机号注册验证码登录
     *
     * @param activity
     * @param mobile
     * @param code
     */
    public static void startActivity(Activity activity, String mobile, String code, boolean isRegister, String inviteCode, String inviterName, String inviterAvatar) {
        Intent intent = new Intent(activity, ConfirmInviterActivity.class);
        intent.putExtra("phone", mobile);
        intent.putExtra("code", code);
        intent.putExtra("IsRegister", isRegister);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("inviterName", inviterName);
        intent.putExtra("inviterAvatar", inviterAvatar);
        activity.startActivity(intent);
    }

    /**
     * 微信登录
     *
     * @param activity
     * @param unionId
     * @param nickName
     * @param photoStr
     * @param inviteCode
     */
    public static void startActivity(Activity activity, String phone, String unionId, String nickName, String photoStr, boolean isRegister, String inviteCode, String inviterName, String inviterAvatar) {
        Intent intent = new Intent(activity, ConfirmInviterActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("union_id", unionId);
        intent.putExtra("nickname", nickName);
        intent.putExtra("avatar", photoStr);
        intent.putExtra("IsRegister", isRegister);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("inviterName", inviterName);
        intent.putExtra("inviterAvatar", inviterAvatar);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // All extras are read by name and must match the keys used in both startActivity
        // overloads, including the capitalized "IsRegister".
        this.phone = getIntent().getStringExtra("phone");
        this.code = getIntent().getStringExtra("code");
        this.isRegister = getIntent().getBooleanExtra("IsRegister", false);
        this.inviteCode = getIntent().getStringExtra("inviteCode");
        this.union_id = getIntent().getStringExtra("union_id");
        this.avatar = getIntent().getStringExtra("avatar");
        this.nickname = getIntent().getStringExtra("nickname");
        this.inviterAvatar = getIntent().getStringExtra("inviterAvatar");
        this.inviterName = getIntent().getStringExtra("inviterName");

        tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();

        // A null or failing inviterAvatar URL shows bg_placeholder_round, because the same
        // resource is both placeholder and error image.
        Glide.with(mContext).load(inviterAvatar)
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.bg_placeholder_round)
                .centerCrop()
                .transform(new GlideCircleWithBorderTransform(mContext, 0, 0))
                .into(imageView);

        // A missing inviterName extra gives null, which TextView shows as empty text.
        textView.setText(inviterName);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_inviter;
    }

    /**
     * 手机号
     *
     * @return
     */
    @Override
    public String getPhone() {
        return phone;
    }

    /**
     * 验证码
     *
     * @return
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * 邀请码
     *
     * @return
     */
    @Override
    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * 是否注册
     *
     * @return
     */
    @Override
    public boolean getIsRegister() {
        return isRegister;
    }

    @Override
    public ImageView getDisplay_2() {
        return imageView;
    }

    @Override
    public TextView getName() {
        return textView;
    }

    @OnClick({R.id.btn_confirm, R.id.btn_error})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Posted before the branch, so listeners hear of the confirmation on both paths,
                // even if the later registration call fails.
                EventBus.getDefault().post(new SureInviterEvent());
                if (isRegister) {
                    //跳转
                    SetInitPdActivity.startActivity(this, phone, code, true, inviteCode);
                } else {
                    // 随机六位数
                    wxLoginV2(phone, "" + (int) ((Math.random() * 9.0 + 1.0) * 100000.0), union_id, nickname, avatar, inviteCode);
                }
                break;
            case R.id.btn_error:
                // Leaves through the normal back path instead of finish, so any back handling in
                // the base class still runs.
                onBackPressed();
                break;
        }
    }

    /**
     * 微信注册 新接口
     *
     * @param phone
     * @param code
     * @param union_id
     * @param nickName
     * @param photoStr
     * @param inviteCode
     */
    public void wxLoginV2(String phone, String code, String union_id, String nickName, String photoStr, String inviteCode) {
        // Arguments are reordered for the API: the code goes fifth, after phone, union id,
        // nickname and avatar, not second as in this method's signature.
        NetClient.getInstance(mContext)
                .getNetApi2()
                .WxAuthRegisterV2(phone, union_id, nickName, photoStr, code, inviteCode)
                .compose(RxUtil.dialogSchedulers(this, ""))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginInfo result) {
                        // Only code 200 counts as success; any other reply shows its status text
                        // and the screen stays open.
                        if (result.getCode() == 200) {
                            // Both tokens are saved before getUserinfo is called, so they are
                            // already in UserManager when that request is made.
                            UserManager.getInstance().setUserToken(result.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(result.getData().getRefresh_token());
                            getUserinfo();
                        } else {
                            ToastUitl.showShort(result.getStatus());
                        }
                    }
                });
    }


    /**
     * 获取用户信息
     */
    public void getUserinfo() {
        // Runs after a successful registration reply. The screen finishes only from this onNext,
        // so a failed user-info call leaves it open.
        NetClient.getInstance(mContext).getNetApi2().getUserinfo()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<User>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(User user) {
                        tagAliasBean.isAliasAction = true;
                        tagAliasBean.action = 2;
                        // The push alias is the user id turned into a string, for example id 42
                        // becomes "42"; the action and sequence numbers are passed as given.
                        tagAliasBean.alias = user.getUser().getId() + "";
                        TagAliasOperatorHelper.getInstance().handleAction(mContext.getApplicationContext(), 1, tagAliasBean);
                        UserManager.getInstance().setAvatarUrl(user.getUser().getAvatar());//头像
                        UserManager.getInstance().setNickname(user.getUser().getNickname());//昵称
                        UserManager.getInstance().setUserType(user.getUser().getUser_type());//用户类型
                        UserManager.getInstance().setTypeId(user.getUser().getType_id());//用户类型id
                        // The WeChat bind flag is stored from the returned union id value.
                        UserManager.getInstance().setIfBindWx(user.getUser().getUnion_id());//微信
                        UserManager.getInstance().setUserId(user.getUser().getId());//用户id
                        UserManager.getInstance().setGiftType(user.getGift().getType());
                        ToastUitl.showShort("登录成功");
                        // Both events go out before finish, so screens subscribed to them can
                        // close or refresh while this one closes.
                        EventBus.getDefault().post(new LoginAndRegistFinishEvent());//注册完成发送通知
                        EventBus.getDefault().post(new LoginEvent("Login"));//登录
                        finish();
                    }
                });
    }
}
