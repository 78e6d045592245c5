/*
 * Drives the phone-and-SMS-code login screen: it checks the phone and code fields, asks the server
 * for a login code, and runs a chain of network calls after a successful login. A successful code
 * request starts a 60-second countdown on the send-code button. A successful login stores the
 * tokens and phone, fetches the profile, copies its fields into UserManager, registers a push
 * alias from the user id and checks WeChat binding, which either closes the login screens or
 * prompts the user to bind. init must run first, because it creates the alias bean and attaches
 * the text watchers.
 */
package com.norvenex.yuela.mvp.user.presenter;

import android.annotation.SuppressLint;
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
import com.norvenex.yuela.mvp.user.contract.CodeLoginFragmentContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.CacheActivity;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.PhoneFormatCheckUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearableEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class CodeLoginFragmentPresenter extends RxPresenter<CodeLoginFragmentContract.View> implements CodeLoginFragmentContract.Presenter {

    /**
     * Last trimmed phone read by getCodeClick or loginClick; login receives it and stores it as
     * the login phone.
     */
    private String phone;
    private String code;


    @Inject
    public CodeLoginFragmentPresenter() {
    }

    /**
     * Created in init and reused by getUserinfo for the push alias, so getUserinfo depends on init
     * having run first.
     */
    TagAliasOperatorHelper.TagAliasBean tagAliasBean;


    @Override
    public void init() {
        tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // The no-argument setBtnEnabled runs before the watchers are attached; after that, only
        // the watchers change the button state.
        mView.setBtnEnabled();
        initEt(mView.getEtPhone(), mView.getEtCode());
    }

    @Override
    public void getCodeClick() {
        // Only the phone is checked before a code request; an empty value and a malformed value
        // each show their own toast, refocus the phone field and send nothing.
        phone = mView.getEtPhone().getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_null_tips));
            mView.getEtPhone().requestFocus();
            return;
        }
        if (!PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_error_tips));
            mView.getEtPhone().requestFocus();
            return;
        }
        getCode(phone);
    }

    @Override
    public void loginClick() {
        phone = mView.getEtPhone().getText().toString().trim();
        code = mView.getEtCode().getText().toString().trim();
        // Checks run in order: both fields present, then a phone of at least 11 characters that
        // matches the phone pattern, then a code of at least 4 characters. The first failing check
        // toasts and returns with no request, so phone 13800000000 with code 123 passes the phone
        // check and is stopped by the code length.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUitl.showShort(mContext.getString(R.string.login_phone_code_null_tips));
            mView.getEtPhone().requestFocus();
            return;
        }
        if (phone.length() >= 11 && PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
            if (code.length() < 4) {
                ToastUitl.showShort(mContext.getString(R.string.code_format_error_tips));
                mView.getEtCode().requestFocus();
                return;
            }
            login(phone, code);
        } else {
            ToastUitl.showShort(mContext.getString(R.string.phone_error_tips));
            mView.getEtPhone().requestFocus();
            return;
        }
    }


    /**
     * Both watchers apply the same rule from opposite sides, so the login button is enabled only
     * while the phone has more than 10 characters and the trimmed code more than 3, which matches
     * the minimum lengths in loginClick. The phone watcher counts the raw editable length, while
     * the code watcher trims the phone text first, so spaces count toward the phone length in one
     * watcher and not in the other.
     */
    public void initEt(final ClearableEditText etPhone, final ClearableEditText etCode) {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 10 && etCode.getText().toString().trim().length() > 3) {
                    mView.setBtnEnabled(true);
                } else {
                    mView.setBtnEnabled(false);
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 3 && etPhone.getText().toString().trim().length() > 10) {
                    mView.setBtnEnabled(true);
                } else {
                    mView.setBtnEnabled(false);
                }
            }
        });
    }


    // 获取验证码接口
    public void getCode(String phone) {
        // Sends the phone with the fixed purpose "login"; only response code 200 starts the
        // countdown, and any other code shows the server status text and leaves the button
        // unchanged.
        NetClient.getInstance(mContext).getNetApi2().register_login_code(phone, "login")
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the disposable to addSubscribe so the request is tracked with the
                        // presenter's other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        if (o.getCode() == 200) {
                            countTime();
                            ToastUitl.showShort(mContext.getString(R.string.text_code_send_success));
                        } else {
                            ToastUitl.showShort(o.getStatus());
                        }
                    }
                });
    }

    public void login(final String phone, String code) {
        NetClient.getInstance(mContext).getNetApi2().loginByCode(phone, code)
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginInfo o) {
                        // On 200 the access token, refresh token and phone are stored before
                        // getUserinfo is called, so the next request is made after UserManager
                        // holds the new tokens; any other code ends the chain with a toast.
                        if (o.getCode() == 200) {
                            UserManager.getInstance().setUserToken(o.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(o.getData().getRefresh_token());
                            UserManager.getInstance().setLoginPhone(phone);
                            getUserinfo();
                        } else {
                            ToastUitl.showShort(o.getStatus());
                        }
                    }
                });
    }

    public void getUserinfo() {
        NetClient.getInstance(mContext).getNetApi2().getUserinfo()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<User>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(User user) {
                        // checkBindWechat starts before the profile fields below are stored; its
                        // result decides whether the login screens close or the bind prompt
                        // appears.
                        checkBindWechat();
                        // The alias is the user id as a string, so a user with id 42 gets alias
                        // "42"; the bean is passed to handleAction with 1.
                        tagAliasBean.isAliasAction = true;
                        tagAliasBean.action = 2;
                        tagAliasBean.alias = user.getUser().getId() + "";
                        TagAliasOperatorHelper.getInstance().handleAction(mContext.getApplicationContext(), 1, tagAliasBean);

                        // Avatar, nickname, user type, type id, union id (stored through
                        // setIfBindWx), user id and gift type are copied into UserManager before
                        // the success toast.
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

    public void checkBindWechat() {
        NetClient.getInstance(mContext).getNetApi2().checkBindWechat()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<CheckBind>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(CheckBind o) {
                        // A result of 1 runs the same steps as finishActivity; 0 opens the bind
                        // prompt; any other value does nothing, leaving the login screen open.
                        if (o.getRes() == 1) {
                            EventBus.getDefault().post(new LoginEvent("Login"));
                            mView.getLoginActivity().finish();
                            CacheActivity.finishActivity();
                        } else if (o.getRes() == 0) {
                            showBindTip("为了您的账号信息安全，请前往绑定微信");
                        }
                    }
                });
    }

    /**
     * Posts LoginEvent, then finishes the login activity and the activities tracked by
     * CacheActivity.
     */
    public void finishActivity() {
        EventBus.getDefault().post(new LoginEvent("Login"));
        mView.getLoginActivity().finish();
        CacheActivity.finishActivity();
    }

    //------------------验证码倒计时---------------------------

    private Observable<Long> mCountDownObservable;

    /**
     * Replaced on every countTime call; emitting on the old subject ends the running countdown
     * through takeUntil.
     */
    private PublishSubject<Object> mStopCountingSubject;

    /**
     * Set to true by the last tick, the one that shows 0.
     */
    private boolean mCountToZero;

    /**
     * Each call makes a new subject and a new interval, and the previous countdown is stopped
     * first, so only one countdown runs on the button.
     */
    private void countTime() {
        // Null only before the first countdown; emitting on it stops the previous interval so the
        // old timer stops writing to the button.
        if (mStopCountingSubject != null) {
            mStopCountingSubject.onNext(null);
        }
        mStopCountingSubject = PublishSubject.create();
        // interval emits 0, 1, 2 and so on once a second, take(60) ends it after 60 ticks, and
        // ticks are observed on the Android main thread because they update views.
        mCountDownObservable =
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .takeUntil(mStopCountingSubject)
                        .observeOn(AndroidSchedulers.mainThread());
        final Subscription countSubscription = mCountDownObservable.subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                // Runs when the subscriber is attached, which puts the button in its enabled
                // send-code state until the first tick arrives one second later.
                mView.getSendCode().setEnabled(true);
                mView.getSendCode().setText(mContext.getString(R.string.text_get_code));
            }

            @Override
            public void onCompleted() {
                // Runs after the 60th tick, or when the next countTime stops this countdown, and
                // restores the button.
                mView.getSendCode().setEnabled(true);
                mView.getSendCode().setText(mContext.getString(R.string.text_get_code));
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("onError" + e.getMessage());
            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onNext(Long aLong) {
                // Counts down from 59: tick 0 shows 59 and tick 59 shows 0, so the button displays
                // 59 to 0 over 60 seconds.
                int time = 60 - 1 - aLong.intValue();
                mCountToZero = time == 0;
                mView.getSendCode().setEnabled(false);
                mView.getSendCode().setText(mContext.getString(R.string.text_get_code_after, time));
            }
        });
        // The RxJava 1 Subscription is wrapped in an RxJava 2 Disposable because addSubscribe is
        // given Disposables throughout this presenter.
        addSubscribe(Disposables.fromAction(countSubscription::unsubscribe));
    }

    /**
     * One-button dialog whose button calls upgrade.
     */
    private void showUpdateTip(String error) {
        AppDialog.textOneButton(mContext, null, error,
                mContext.getString(R.string.upgrade_now),
                new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        upgrade();
                    }
                })
                .show();
    }

    /**
     * One-button dialog whose button starts WeChat authorization through bindWechat.
     */
    private void showBindTip(String error) {
        AppDialog.textOneButton(mContext, null, error,
                mContext.getString(R.string.bind_wechat),
                new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        bindWechat();
                    }
                })
                .show();
    }

    public void bindWechat() {
        // Builds a WeChat SendAuth request for the snsapi_userinfo scope, sends it through
        // App.api, then stores WxTypeId 1 in UserManager.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.api.sendReq(req);
        UserManager.getInstance().setWxTypeId(1);
    }

    public void upgrade() {
        // onSubscribe keeps nothing here, so this request is not passed to addSubscribe; onNext
        // toasts, posts LoginEvent and closes the login screens the same way finishActivity does.
        NetClient.getInstance(mContext).getNetApi2().levelup()
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        ToastUitl.showShort("升級成功");
                        EventBus.getDefault().post(new LoginEvent("Login"));
                        mView.getLoginActivity().finish();
                        CacheActivity.finishActivity();
                    }
                });

    }
}
