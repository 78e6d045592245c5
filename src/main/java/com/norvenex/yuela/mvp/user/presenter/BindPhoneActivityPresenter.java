/*
 * Runs a phone-binding screen: it reads the phone and code from the view, checks them locally,
 * then chains server calls. nextClick picks verifyPhone or verifyPhoneV2 by the view's status, and
 * those lead to validate, which checks the code and then opens the invite-code screen or calls
 * WxBindPhone or WxBindPhoneV2. The bind calls store tokens and then call getUserinfo, which saves
 * the profile, sets the push alias, posts a LoginEvent and closes the activity. getCodeClick
 * requests an SMS code and starts a 60-second countdown on the send button. Every Rx subscription
 * goes through addSubscribe so the base presenter can drop it.
 */
package com.norvenex.yuela.mvp.user.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.jpush.helper.TagAliasOperatorHelper;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.entity.LoginInfo;
import com.norvenex.yuela.mvp.model.entity.User;
import com.norvenex.yuela.mvp.user.activity.InputInviteCodeActivity;
import com.norvenex.yuela.mvp.user.contract.BindPhoneActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.PhoneFormatCheckUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.ClearableEditText;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class BindPhoneActivityPresenter extends RxPresenter<BindPhoneActivityContract.View> implements BindPhoneActivityContract.Presenter {


    /**
     * Overwritten by each click; the request methods use their own parameters, not these fields.
     */
    private String phone, code;
    /**
     * Created in init, so init must run before a getUserinfo reply arrives.
     */
    TagAliasOperatorHelper.TagAliasBean tagAliasBean;

    @Inject
    public BindPhoneActivityPresenter() {

    }

    public void init() {
        tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
    }

    /**
     * Checks run in order and the first failure shows a toast, moves focus and stops. For example,
     * phone "138001" with code "1234" passes the empty check but fails the length check (6 < 11).
     */
    public void nextClick() {
        phone = mView.getClearableEditText().getText().toString().trim();
        code = mView.getEtCode().getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUitl.showShort(mContext.getString(R.string.login_phone_code_null_tips));
            mView.getClearableEditText().requestFocus();
            return;
        }

        // The phone must be at least 11 characters and also match the phone pattern.
        if (phone.length() < 11 || !PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_error_tips));
            mView.getClearableEditText().requestFocus();
            return;
        }

        if (code.length() < 4) {
            ToastUitl.showShort(mContext.getString(R.string.code_format_error_tips));
            mView.getEtCode().requestFocus();
            return;
        }

        // Status is compared as text; a status other than these two strings sends no request.
        if (mView.getStatus().equals("20002")) {
            verifyPhone(phone, code);
        } else if (mView.getStatus().equals("20001")) {
            verifyPhoneV2(phone, code);
        }
    }

    /**
     * Unlike nextClick, only the pattern is checked here and no length check is made.
     */
    public void getCodeClick() {
        phone = mView.getClearableEditText().getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_null_tips));
            mView.getClearableEditText().requestFocus();
            return;
        }
        if (!PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_error_tips));
            mView.getClearableEditText().requestFocus();
            return;
        }
        getCode(phone);
    }

    /**
     * A 200 reply only shows its data as a toast and goes no further. The flow continues from
     * onError, when the HTTP error body carries status 202 or 203.
     */
    public void verifyPhone(final String phone, final String code) {

        NetClient.getInstance(mContext)
                .getNetApi2()
                .verifyPhone(phone)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        LogUtil.d("dbg----->" + baseResponse.getCode());
                        if (baseResponse.getCode() == 200) {
                            ToastUitl.showShort(baseResponse.getData().toString());

                        } else {
                            ToastUitl.showShort(baseResponse.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only HttpException is examined; other failures give no message here.
                        if (e instanceof HttpException) {
                            String errorBody;
                            try {
                                //获取错误信息
                                errorBody = ((HttpException) e).response().errorBody().string();
                                try {
                                    JSONObject jsonobject = new JSONObject(errorBody);
                                    int status = jsonobject.getInt("status");
                                    String message = jsonobject.getString("message");
                                    // 202 shows the server message and then validates; 203
                                    // validates without a toast; any other status is dropped.
                                    if (status == 202) {
                                        LogUtil.d("dbg---202->");
                                        ToastUitl.showShort(message);
                                        // The status is passed on as typeCode, and validate uses
                                        // it to pick the next step.
                                        validate(phone, code, status);
                                    } else if (status == 203) {
                                        LogUtil.d("dbg---203->");
                                        validate(phone, code, status);
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * A 200 reply calls validate with typeCode 0, which falls into the WxBindPhoneV2 branch there.
     */
    public void verifyPhoneV2(final String phone, final String code) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .verifyPhoneV2(phone)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse mOltCodeBean) {
                        LogUtil.d("dbg----->" + mOltCodeBean.getCode());
                        if (mOltCodeBean.getCode() == 200) {
                            validate(phone, code, 0);
                        } else {
                            ToastUitl.showShort(mOltCodeBean.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to MyObserver's default handling.
                        super.onError(e);

                    }
                });
    }

    /**
     * Checks the SMS code on the server, then branches on typeCode: 202 opens the invite-code
     * screen, 203 calls WxBindPhone, and 0 or any other value calls WxBindPhoneV2.
     */
    public void validate(String phone, String code, int typeCode) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .check_code(phone, code)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse mOltCodeBean) {
                        if (mOltCodeBean.getCode() == 200) {
                            if (typeCode == 202) {
                                // mContext is cast to Activity, so the presenter must be attached
                                // to an Activity context.
                                InputInviteCodeActivity.startActivity((Activity) mContext, phone, mView.getUnionId(), mView.getNickName(), mView.getAvatar(),false);
                            } else if (typeCode == 203) {
                                WxBindPhone(phone, mView.getUnionId());
                            } else {
                                WxBindPhoneV2(phone, mView.getUnionId());
                            }
                        } else {
                            ToastUitl.showShort(mOltCodeBean.getStatus());
                        }
                    }
                });
    }

    /**
     * On 200 the access token, refresh token and phone are stored before getUserinfo is called.
     */
    public void WxBindPhone(final String phone, String union_id) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .WxBindPhone(phone, union_id)
                .compose(RxUtil.<LoginInfo>dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginInfo mLoginBean) {
                        if (mLoginBean.getCode() == 200) {
                            UserManager.getInstance().setUserToken(mLoginBean.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(mLoginBean.getData().getRefresh_token());
                            UserManager.getInstance().setLoginPhone(phone);
                            getUserinfo();
                        } else {
                            ToastUitl.showShort(mLoginBean.getStatus());
                        }
                    }
                });
    }

    /**
     * Same steps as WxBindPhone, but against the V2 bind endpoint.
     */
    public void WxBindPhoneV2(final String phone, String union_id) {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .WxBindPhoneV2(phone, union_id)
                .compose(RxUtil.<LoginInfo>dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginInfo mLoginBean) {
                        if (mLoginBean.getCode() == 200) {
                            UserManager.getInstance().setUserToken(mLoginBean.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(mLoginBean.getData().getRefresh_token());
                            UserManager.getInstance().setLoginPhone(phone);
                            getUserinfo();
                        } else {
                            ToastUitl.showShort(mLoginBean.getStatus());
                        }
                    }
                });
    }


    // 获取验证码

    public void getCode(String phone) {
        // On 200 the countdown starts before the success toast; on any other code the button stays
        // as it is.
        NetClient.getInstance(mContext)
                .getNetApi2()
                .getWxSmscode(phone)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse mOltCodeBean) {
                        if (mOltCodeBean.getCode() == 200) {
                            countTime();
                            ToastUitl.showShort(mContext.getString(R.string.text_code_send_success));
                        } else {
                            ToastUitl.showShort(mOltCodeBean.getStatus());
                        }
                    }
                });
    }

    /**
     * Both watchers apply one rule: the button is enabled only when the phone is longer than 10
     * and the trimmed code longer than 3, matching nextClick's minimums of 11 and 4. With an
     * 11-digit phone and "123" it stays off; a fourth digit turns it on.
     */
    public void initEt(final ClearableEditText etPhone, final ClearableEditText etCode) {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length of the field being edited is taken untrimmed, while the other field
                // is trimmed.
                if (editable.length() > 10 && etCode.getText().toString().trim().length() > 3) {
                    mView.setBtnEnabled(true);
                } else {
                    mView.setBtnEnabled(false);
                }
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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


    /**
     * aTSchedulers is applied first, then dialogSchedulers wraps the request with the view's
     * loading dialog.
     */
    public void getUserinfo() {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .getUserinfo()
                .compose(RxUtil.<User>aTSchedulers())
                .compose(RxUtil.<User>dialogSchedulers(mView, null))
                .subscribe(new MyObserver<User>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(User user) {
                        // Reuses the bean made in init, marks it as an alias action and sets the
                        // alias to the user's id as text before passing it to
                        // TagAliasOperatorHelper.
                        tagAliasBean.isAliasAction = true;
                        tagAliasBean.action = 2;
                        tagAliasBean.alias = user.getUser().getId() + "";
                        TagAliasOperatorHelper.getInstance().handleAction(mContext.getApplicationContext(), 1, tagAliasBean);
                        // Every profile value is written to UserManager before the event is
                        // posted, so listeners that read it see the new user.
                        UserManager.getInstance().setAvatarUrl(user.getUser().getAvatar());
                        UserManager.getInstance().setNickname(user.getUser().getNickname());
                        UserManager.getInstance().setUserType(user.getUser().getUser_type());
                        UserManager.getInstance().setTypeId(user.getUser().getType_id());
                        UserManager.getInstance().setIfBindWx(user.getUser().getUnion_id());
                        UserManager.getInstance().setUserId(user.getUser().getId());
                        UserManager.getInstance().setGiftType(user.getGift().getType());
                        ToastUitl.showShort("登录成功");
                        // mView is cast to Activity to finish it, so the view must be an Activity.
                        EventBus.getDefault().post(new LoginEvent("Login"));
                        ((Activity) mView).finish();
                    }
                });
    }


    private Observable<Long> mCountDownObservable;
    /**
     * A fresh subject is made per countdown; emitting on it ends the countdown it was passed to.
     */
    private PublishSubject<Object> mStopCountingSubject;
    private boolean mCountToZero;

    /**
     * Counts down 60 seconds: interval emits 0 to 59, so the label shows 59 down to 0, then
     * onCompleted enables the button again. Each call first stops the running countdown through
     * its subject, then makes a new subject.
     */
    private void countTime() {
        if (mStopCountingSubject != null) {
            // takeUntil completes the old countdown, so its onCompleted resets the button before
            // the new one subscribes.
            mStopCountingSubject.onNext(null);
        }
        mStopCountingSubject = PublishSubject.create();
        mCountDownObservable = Observable.interval(1, TimeUnit.SECONDS).take(60)
                .takeUntil(mStopCountingSubject)
                .observeOn(AndroidSchedulers.mainThread());
        final Subscription subscription = mCountDownObservable.subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                mView.getSendCode().setEnabled(true);
                mView.getSendCode().setText(mContext.getString(R.string.text_get_code));
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("onError" + e.getMessage());
            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onNext(Long num) {
                int second = (int) (59 - num);
                mCountToZero = second == 0;
                // Each tick disables the button again and shows the remaining seconds, for example
                // num 10 gives "after 49".
                mView.getSendCode().setEnabled(false);
                mView.getSendCode().setText(mContext.getString(R.string.text_get_code_after, second));
            }

            // onStart runs at subscribe time, a second before the first tick, so for that second
            // the button is enabled with the plain label.
            @Override
            public void onStart() {
                mView.getSendCode().setEnabled(true);
                mView.getSendCode().setText(mContext.getString(R.string.text_get_code));
            }
        });
        // The RxJava 1 Subscription is wrapped as an RxJava 2 Disposable so addSubscribe can
        // cancel the countdown with the other requests.
        addSubscribe(Disposables.fromAction(subscription::unsubscribe));
    }
}
