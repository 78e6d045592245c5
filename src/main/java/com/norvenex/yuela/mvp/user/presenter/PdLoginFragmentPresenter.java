/*
 * Runs a phone-and-password login screen. It turns the login button on or off from the field
 * lengths, checks the input on click, then chains network calls: a successful login stores the
 * tokens and phone in UserManager and fetches the user profile. The profile result sets a push
 * alias from the user id, copies profile fields into UserManager and asks whether a WeChat account
 * is bound. A bound account ends the flow through finishActivity, and an unbound one gets a dialog
 * that starts WeChat authorization. init must run before a login can succeed, because it creates
 * the alias bean that the profile step fills.
 */
package com.norvenex.yuela.mvp.user.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.jpush.helper.TagAliasOperatorHelper;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.entity.LoginInfo;
import com.norvenex.yuela.mvp.model.entity.User;
import com.norvenex.yuela.mvp.model.wechat.CheckBind;
import com.norvenex.yuela.mvp.user.contract.PdLoginFragmentContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.CacheActivity;
import com.norvenex.yuela.utils.PhoneFormatCheckUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearableEditText;
import com.norvenex.yuela.widget.OnekeyEditTextView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PdLoginFragmentPresenter extends RxPresenter<PdLoginFragmentContract.View> implements PdLoginFragmentContract.Presenter {

    /**
     * Set by loginClick from the trimmed field text and then handed to login as arguments.
     */
    private String phone;
    private String password;
    /**
     * Created once in init and refilled on each profile result, so the same bean is reused for
     * every alias request this presenter sends.
     */
    TagAliasOperatorHelper.TagAliasBean tagAliasBean;//极光别名设置


    /**
     * Takes no arguments; mView and mContext are inherited from RxPresenter and must be set before
     * any other method here runs.
     */
    @Inject
    public PdLoginFragmentPresenter() {
    }

    /**
     * Puts the button in its starting state through the no-argument setBtnEnabled, wires both
     * field watchers, and creates the alias bean that getUserinfo needs later.
     */
    @Override
    public void init() {
        mView.setBtnEnabled();
        initEt(mView.getEtPhone(), mView.getEtPassWord());
        tagAliasBean=new TagAliasOperatorHelper.TagAliasBean();
    }

    /**
     * The checks run in order, and each failure shows a toast, moves focus to the phone field and
     * stops. First both fields must be non-empty, then the phone must have at least 11 characters
     * and match PhoneFormatCheckUtils. For example, "1381234567" has 10 digits and fails before
     * the pattern is tried. Password length is not checked here; only the button gate asks for
     * more than 5 characters.
     */
    @Override
    public void loginClick() {
        phone = mView.getEtPhone().getText().toString().trim();
        password = mView.getEtPassWord().getEtContent().getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUitl.showShort(mContext.getString(R.string.login_phone_password_null_tips));
            mView.getEtPhone().requestFocus();
            return;
        }
        if (phone.length() < 11 || !PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_error_tips));
            mView.getEtPhone().requestFocus();
            return;
        }

        login(phone, password);

    }

    /**
     * The two watchers apply one rule from opposite sides: the button is on only when the phone
     * has more than 10 characters and the trimmed password more than 5, so editing either field
     * re-checks it. Each watcher measures its own field untrimmed but trims the other, so
     * "1381234567 " with a trailing space passes when typed in the phone field and fails when the
     * password field changes.
     */
    public void initEt(final ClearableEditText etPhone, final OnekeyEditTextView etPd) {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 10 && etPd.getEtContent().getText().toString().trim().length()>5) {
                    mView.setBtnEnabled(true);
                } else {
                    mView.setBtnEnabled(false);
                }
            }
        });

        etPd.getEtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 5 && etPhone.getText().toString().trim().length()>10) {
                    mView.setBtnEnabled(true);
                } else {
                    mView.setBtnEnabled(false);
                }
            }
        });
    }

    /**
     * On code 200 it stores the access token, refresh token and the phone argument before calling
     * getUserinfo, so the profile request starts only after the tokens are saved. Any other code
     * shows the server's status text and the screen stays open.
     */
    public void login(final String phone, String pd) {
        NetClient.getInstance(mContext).getNetApi2().loginByPd(phone, pd).compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        if (loginInfo.getCode() == 200) {
                            UserManager.getInstance().setUserToken(loginInfo.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(loginInfo.getData().getRefresh_token());
                            UserManager.getInstance().setLoginPhone(phone);
                            getUserinfo();
                        } else {
                            ToastUitl.showShort(loginInfo.getStatus());
                        }
                    }
                });
    }

    /**
     * For each profile result it first starts the WeChat bind check, then sends the push alias and
     * copies the profile fields into UserManager, and ends with a success toast.
     */
    public void getUserinfo() {
        NetClient.getInstance(mContext).getNetApi2().getUserinfo().compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<User>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(User user) {
                        checkBindWechat();

                        // Marks the shared bean as an alias request with action code 2 and the
                        // user id as text; for example, id 1024 becomes "1024".
                        tagAliasBean.isAliasAction=true;
                        tagAliasBean.action=2;
                        tagAliasBean.alias=user.getUser().getId()+"";
                        TagAliasOperatorHelper.getInstance().handleAction(mContext.getApplicationContext(), 1, tagAliasBean);
                        //设置头像 昵称 也存储下
                        UserManager.getInstance().setAvatarUrl(user.getUser().getAvatar());
                        UserManager.getInstance().setNickname(user.getUser().getNickname());
                        UserManager.getInstance().setUserType(user.getUser().getUser_type());
                        UserManager.getInstance().setTypeId(user.getUser().getType_id());
                        UserManager.getInstance().setIfBindWx(user.getUser().getUnion_id());
                        UserManager.getInstance().setUserId(user.getUser().getId());
                        UserManager.getInstance().setGiftType(user.getGift().getType());
                        ToastUitl.showShort("登录成功");

                    }
                });
    }

    /**
     * res 1 ends the login through finishActivity, and res 0 shows the bind prompt. Any other
     * value does nothing, which leaves the login screen open.
     */
    public void checkBindWechat() {
        NetClient.getInstance(mContext).getNetApi2().checkBindWechat()
                .compose(RxUtil.aTSchedulers()).compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<CheckBind>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(CheckBind checkBind) {
                        if (checkBind.getRes() == 1) {
                            //可以登录
                            finishActivity();
                        } else if (checkBind.getRes() == 0) {
                            //绑定微信弹窗
                            showBindTip("为了您的账号信息安全，请前往绑定微信");
                        }
                    }
                });
    }

    /**
     * Posts LoginEvent("Login") on the default EventBus first, then finishes the view's login
     * activity, then calls CacheActivity.finishActivity.
     */
    public void finishActivity() {
        EventBus.getDefault().post(new LoginEvent("Login"));
        mView.getLoginActivity().finish();
        CacheActivity.finishActivity();
    }

    /**
     * One-button dialog whose button runs upgrade.
     */
    private void showUpdateTip(String tipInfor) {
        AppDialog.textOneButton(mContext, null, tipInfor, mContext.getString(R.string.upgrade_now), new AppDialog.OneButtonOnClickListener() {
            @Override
            public void onRightClick() {
                //立即升级 请求升级接口
                upgrade();
            }
        }).show();
    }

    /**
     * One-button dialog labelled with the bind_wechat string; tapping it calls bindWechat.
     */
    private void showBindTip(String tipInfor) {
        AppDialog.textOneButton(mContext, null, tipInfor, mContext.getString(R.string.bind_wechat), new AppDialog.OneButtonOnClickListener() {
            @Override
            public void onRightClick() {
                bindWechat();
            }
        }).show();
    }

    /**
     * Sends a WeChat SendAuth request with the snsapi_userinfo scope through the shared App.api,
     * then stores WxTypeId 1 in UserManager. The authorization result is not handled in this
     * class.
     */
    public void bindWechat() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.api.sendReq(req);
        UserManager.getInstance().setWxTypeId(1);
    }

    /**
     * Calls levelup, and any response it emits shows a toast and ends the login through
     * finishActivity, whatever its code.
     */
    public void upgrade() {
        NetClient.getInstance(mContext).getNetApi2().levelup().compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        ToastUitl.showShort("升級成功");
                        finishActivity();
                    }
                });
    }

}
