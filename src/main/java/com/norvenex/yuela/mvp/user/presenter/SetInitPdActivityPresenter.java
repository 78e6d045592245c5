/*
 * Drives the password screen that finishes a phone registration, a WeChat-linked sign-up or a
 * password reset. The view supplies phone, code, password, invite code, WeChat fields and a flag;
 * nextClick copies them into fields and picks one request. Each request goes through NetClient's
 * second API with a progress dialog and hands its subscription to the base presenter. A successful
 * registration or WeChat sign-up stores the tokens in UserManager and then calls getUserinfo.
 * getUserinfo saves the profile, sets the push alias, posts login events and closes the view,
 * which it casts to an Activity.
 */
package com.norvenex.yuela.mvp.user.presenter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.LoginAndRegistFinishEvent;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.jpush.helper.TagAliasOperatorHelper;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.entity.LoginInfo;
import com.norvenex.yuela.mvp.model.entity.User;
import com.norvenex.yuela.mvp.user.activity.BindWeChatActivity;
import com.norvenex.yuela.mvp.user.contract.SetInitPdActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.OnekeyEditTextView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SetInitPdActivityPresenter extends RxPresenter<SetInitPdActivityContract.View>
        implements SetInitPdActivityContract.Presenter {

    /**
     * These are copied from the view on each nextClick, overwritten every click and read only
     * within that call.
     */
    private int flag;
    private String phone;
    private String password;
    private String union_id;
    private String nickname;
    private String avatar;
    private String inviteCode;
    private String code;

    @Inject
    public SetInitPdActivityPresenter() {
    }

    /**
     * Creates the alias bean that getUserinfo's success handler fills in, so it must run before
     * any request reaches getUserinfo, or that handler hits a null tagAliasBean.
     */
    public void init() {
        tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
    }

    public void initEt(OnekeyEditTextView etPd) {
        etPd.getEtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only when the raw text has at least six characters and is
                // not blank once trimmed. "abc123" enables it and six spaces do not; "  abcd"
                // (length 6, trimmed to "abcd") does.
                if (editable.length() > 5 && !TextUtils.isEmpty(etPd.getEtContent().getText().toString().trim())) {
                    mView.setBtnEnabled(true);
                } else {
                    mView.setBtnEnabled(false);
                }
            }
        });
    }


    @Override
    public void nextClick() {
        //判断是注册还是登录
        if (mView.getIsRegister()) {
            //true为注册
            phone = mView.getPhone();
            code = mView.getCode();
            password = mView.getEtPassword().getEtContent().getText().toString().trim();
            inviteCode= mView.getInviteCode();
            // Registration needs all four values non-empty; if any is missing the click sends
            // nothing and shows no message.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password)&&!TextUtils.isEmpty(inviteCode)) {
                registerV2(phone, code, password,inviteCode);
            }
        } else {
            phone = mView.getPhone();
            password = mView.getEtPassword().getEtContent().getText().toString().trim();
            union_id = mView.getUniconId();
            nickname = mView.getNickName();
            avatar = mView.getAvatar();
            inviteCode= mView.getInviteCode();
            flag = mView.getFlag();
            // When the view's flag is 1, the new password is sent for this phone with no emptiness
            // checks; any other flag goes to the WeChat sign-up path.
            if (flag == 1) {
                //改密码
                findPd(phone, password);
            } else {
                // WeChat sign-up needs all six values non-empty; otherwise nothing is sent.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(union_id)
                        && !TextUtils.isEmpty(nickname)
                        && !TextUtils.isEmpty(avatar)&&!TextUtils.isEmpty(inviteCode)) {
                    wxLoginV2(phone, password, union_id, nickname, avatar,inviteCode);
                }
            }
        }
    }

    /**
     * Sends the phone and new password. Code 200 shows a toast and finishes the view, which must
     * therefore be an Activity; any other code toasts the server's status text and leaves the
     * screen open.
     */
    public void findPd(String phone, String password) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .findPd(phone, password)
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to RxPresenter's addSubscribe; every request in
                        // this class does the same in its onSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getCode() == 200) {
                            ToastUitl.showShort("修改成功");
                            ((Activity) mView).finish();
                        } else {
                            ToastUitl.showShort(data.getStatus());
                        }
                    }
                });
    }

    /**
     * This is the registration call without an invite code, with the same success handling as
     * registerV2; its API takes the password before the code.
     */
    public void register(String phone, String code, String password) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .register(phone, password, code)
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginInfo data) {
                        if (data.getCode() == 200) {
                            //注册成功
                            //绑定微信
                            BindWeChatActivity.open(mContext);
                            UserManager.getInstance().setUserToken(data.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(data.getData().getRefresh_token());
                            UserManager.getInstance().setLoginPhone(phone);
                            getUserinfo();
                        } else {
                            ToastUitl.showShort(data.getStatus());
                        }
                    }
                });
    }

    public void registerV2(String phone, String code, String password, String inviteCode) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .registerV2(phone, password, code,inviteCode)
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginInfo data) {
                        // On code 200 the WeChat binding screen is opened first. The access token,
                        // refresh token and login phone then go to UserManager before getUserinfo
                        // is requested. Other codes toast the server status.
                        if (data.getCode() == 200) {
                            //注册成功
                            //绑定微信
                            BindWeChatActivity.open(mContext);
                            UserManager.getInstance().setUserToken(data.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(data.getData().getRefresh_token());
                            UserManager.getInstance().setLoginPhone(phone);
                            getUserinfo();
                        } else {
                            ToastUitl.showShort(data.getStatus());
                        }
                    }
                });
    }

    TagAliasOperatorHelper.TagAliasBean tagAliasBean;

    /**
     * This is the WeChat sign-up call without an invite code; the API receives the password as its
     * last argument.
     */
    public void wxLogin(String phone, String password, String unicon_id, String nickname, String avatar) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .WxAuthRegister(phone, unicon_id, nickname, avatar, password)
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginInfo data) {
                        if (data.getCode() == 200) {
                            //登录
                            UserManager.getInstance().setUserToken(data.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(data.getData().getRefresh_token());
                            getUserinfo();
                        } else {
                            ToastUitl.showShort(data.getStatus());
                        }
                    }
                });
    }

    public void wxLoginV2(String phone, String password, String unicon_id, String nickname, String avatar,String inviteCode) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .WxAuthRegisterV2(phone, unicon_id, nickname, avatar, password,inviteCode)
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginInfo data) {
                        // Success stores both tokens but, unlike registration, not the login
                        // phone, and then loads the profile through getUserinfo.
                        if (data.getCode() == 200) {
                            //登录
                            UserManager.getInstance().setUserToken(data.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(data.getData().getRefresh_token());
                            getUserinfo();
                        } else {
                            ToastUitl.showShort(data.getStatus());
                        }
                    }
                });
    }


    /**
     * Loads the profile once a token has been stored, after any of the four sign-up or
     * registration calls succeeds. Unlike the other requests, it first applies aTSchedulers and
     * passes null rather than "" as the dialog message.
     */
    public void getUserinfo() {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .getUserinfo()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<User>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(User user) {
                        //设置Jpush
                        tagAliasBean.isAliasAction = true;
                        tagAliasBean.action = 2;
                        // The alias is the numeric user id turned into text, so id 1024 gives
                        // "1024"; the values 2 and 1 are passed as they stand.
                        tagAliasBean.alias = user.getUser().getId() + "";
                        TagAliasOperatorHelper.getInstance().handleAction(mContext.getApplicationContext(), 1, tagAliasBean);

                        UserManager.getInstance().setAvatarUrl(user.getUser().getAvatar());
                        UserManager.getInstance().setNickname(user.getUser().getNickname());
                        UserManager.getInstance().setUserType(user.getUser().getUser_type());
                        UserManager.getInstance().setTypeId(user.getUser().getType_id());
                        // The WeChat binding state stored here is the user's union_id value
                        // itself.
                        UserManager.getInstance().setIfBindWx(user.getUser().getUnion_id());
                        UserManager.getInstance().setUserId(user.getUser().getId());
                        UserManager.getInstance().setGiftType(user.getGift().getType());

                        ToastUitl.showShort("登录成功");

                        // Both events are posted on the default EventBus before this screen
                        // finishes, so subscribers are notified first.
                        EventBus.getDefault().post(new LoginAndRegistFinishEvent());
                        EventBus.getDefault().post(new LoginEvent("Login"));
                        ((Activity) mView).finish();
                    }
                });

    }


}
