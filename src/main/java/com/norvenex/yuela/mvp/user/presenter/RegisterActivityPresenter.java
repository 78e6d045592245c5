/*
 * Runs the first registration step. The button gate watches the phone and code lengths. The
 * send-code action asks the server for a "register" code and, once it is accepted, starts a
 * 60-second countdown on the send button. The next action checks the code with the server before
 * opening InputInviteCodeActivity. The countdown uses RxJava 1 while the network calls use RxJava
 * 2, and both kinds of subscription are collected through addSubscribe.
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
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.user.activity.InputInviteCodeActivity;
import com.norvenex.yuela.mvp.user.contract.RegisterActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.PhoneFormatCheckUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.ClearableEditText;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class RegisterActivityPresenter extends RxPresenter<RegisterActivityContract.View> implements RegisterActivityContract.Presenter {

    /**
     * Trimmed inputs from the most recent click, reused as the request arguments.
     */
    private String phone;
    private String code;

    @Inject
    public RegisterActivityPresenter() {
    }

    /**
     * Stop signal for the running countdown: countTime fires it before starting a new one, so
     * repeated sends never leave two timers writing to the button.
     */
    private PublishSubject<Object> mStopCountingSubject;
    /**
     * The current countdown stream, replaced on every countTime call.
     */
    private Observable<Long> mCountDownObservable;
    /**
     * Becomes true on the tick that shows 0 seconds left.
     */
    private boolean mCountToZero;

    /**
     * Turns the next button on only when the phone has more than 10 characters and the trimmed
     * code more than 3; each watcher measures its own field untrimmed and trims the other.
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
            public void afterTextChanged(Editable s) {
                if (s.length() > 10 && etCode.getText().toString().trim().length()>3) {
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
            public void afterTextChanged(Editable s) {
                if (s.length() > 3 && etPhone.getText().toString().trim().length()>10) {
                    mView.setBtnEnabled(true);
                } else {
                    mView.setBtnEnabled(false);
                }
            }
        });
    }

    /**
     * The checks run in order, and each failure shows a toast and focuses a field. First both
     * fields must be non-empty (this focuses the phone), then the phone must have at least 11
     * characters and match the pattern, then the code must have at least 4 characters. For
     * example, code "123" passes the first two checks and fails the third.
     */
    @Override
    public void nextClick() {
        phone = mView.getPhone().getText().toString().trim();
        code = mView.getCode().getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUitl.showShort(mContext.getString(R.string.login_phone_code_null_tips));
            mView.getPhone().requestFocus();
            return;
        }
        if (phone.length() < 11 || !PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_error_tips));
            mView.getPhone().requestFocus();
            return;
        }

        if (code.length() < 4) {
            ToastUitl.showShort(mContext.getString(R.string.code_format_error_tips));
            mView.getCode().requestFocus();
            return;
        }
        validate(phone,code);
    }

    /**
     * Unlike nextClick, this only checks that the phone is non-empty and matches the pattern; it
     * has no length test.
     */
    @Override
    public void getCodeClick() {
        phone = mView.getPhone().getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_null_tips));
            mView.getPhone().requestFocus();
            return;
        }
        if (!PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_error_tips));
            mView.getPhone().requestFocus();
            return;
        }

       getCode(phone);
    }


    /**
     * The countdown starts only on code 200, so a rejected request leaves the send button as it
     * was and shows the server's status text.
     */
    public void getCode(String phone) {
        NetClient.getInstance(mContext).getNetApi2().register_login_code(phone, "register")
                .compose(RxUtil.dialogSchedulers(mView, "")).subscribe(new MyObserver<BaseResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    countTime();
                    ToastUitl.showShort(mContext.getString(R.string.text_code_send_success));
                } else {
                    ToastUitl.showShort(response.getStatus());
                }
            }
        });
    }

    /**
     * interval emits 0, 1, 2… one second apart. take(60) ends the stream after the 60th tick,
     * takeUntil ends it early when the stop signal fires, and results arrive on the main thread.
     * Either way of ending calls onCompleted, which turns the button back on.
     */
    private void countTime() {
        if (mStopCountingSubject != null) {
            mStopCountingSubject.onNext(null);
        }
        mStopCountingSubject = PublishSubject.create();
        mCountDownObservable = Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .takeUntil(mStopCountingSubject)
                .observeOn(AndroidSchedulers.mainThread());
        final Subscription subscription = mCountDownObservable.subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                mView.getSendCode().setEnabled(true);
                mView.getSendCode().setText(mContext.getString(R.string.text_get_code));
            }

            @Override
            public void onCompleted() {
                mView.getSendCode().setEnabled(true);
                mView.getSendCode().setText(mContext.getString(R.string.text_get_code));
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("onError" + e.getMessage());
            }

            @Override
            @SuppressLint("StringFormatMatches")
            public void onNext(Long aLong) {
                // The remaining seconds go into the text resource: tick 0 shows 59 and tick 59
                // shows 0, the last value before take(60) completes.
                int time = (int) (59 - aLong);
                mCountToZero = time == 0;
                mView.getSendCode().setEnabled(false);
                mView.getSendCode().setText(mContext.getString(R.string.text_get_code_after, time));
            }
        });
        // Wraps the RxJava 1 Subscription in an RxJava 2 Disposable so the presenter's shared
        // cleanup also stops the countdown.
        addSubscribe(Disposables.fromAction(subscription::unsubscribe));
    }


    /**
     * On code 200 it opens InputInviteCodeActivity with the phone, the code and true. The view is
     * cast to Activity, so this presenter must be attached to an Activity.
     */
    public void validate(String phone, String code) {
        NetClient.getInstance(mContext).getNetApi2().check_code(phone, code)
                .compose(RxUtil.dialogSchedulers(mView, "")).subscribe(new MyObserver<BaseResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    InputInviteCodeActivity.startActivity((Activity) mView, phone, code, true);
                } else {
                    ToastUitl.showShort(response.getStatus());
                }
            }
        });
    }
}
