/*
 * Runs the reset-password-by-code screen. It enables the next button once the code field holds
 * enough characters, and it requests a code for the phone the view reports. After a successful
 * request it counts down sixty seconds on the code button. On next it checks the phone and code
 * with the server and, if they are accepted, opens the set-password page. init must be called
 * after the view attaches. The network calls use RxJava 2 observers while the countdown uses
 * RxJava 1, bridged into the same subscription list.
 */
package com.norvenex.yuela.mvp.mine.setting.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.setting.contract.ResetPwByCodeActivityContract;
import com.norvenex.yuela.mvp.user.activity.SetInitPdActivity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.LogUtil;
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

public class ResetPwByCodeActivityPresenter extends RxPresenter<ResetPwByCodeActivityContract.View> implements ResetPwByCodeActivityContract.Presenter {

    private boolean mCountToZero;

    private Observable<Long> mCountDownObservable;
    /**
     * Emitting on this subject ends the running countdown through takeUntil. The subject is
     * replaced on each countTime call.
     */
    private PublishSubject<Object> mStopCountingSubject;

    /**
     * Holds the last value read from the view by a click handler. getCode and validate use their
     * own parameters, not these fields.
     */
    private String phone;

    private String code;

    @Inject
    public ResetPwByCodeActivityPresenter() {

    }
    /**
     * Must run after the view is attached, since it reads the code field from mView.
     */
    public void init() {

        initEt(mView.getEtCode());

    }

    public void initEt(ClearableEditText codeEt) {
        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Four or more characters enable the next button: "123" leaves it disabled and
                // "1234" enables it. The rule is rechecked on every edit, so deleting back to
                // three characters disables it again.
                if (editable.length() > 3) {

                    mView.setBtnEnabled(true);
                } else {
                    mView.setBtnEnabled(false);
                }

            }
        });
    }

    public void getCodeClick() {

         phone = mView.getPhone();
         getCode(phone);

    }
    public void getCode(String phone) {

        // Requests a code with the fixed purpose "login". Only the dialog wrapper is composed
        // here, with no aTSchedulers or bTSchedulers step.
        NetClient.getInstance(mContext).getNetApi2().register_login_code(phone, "login")
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The countdown starts only after the server answers 200. A failed send
                        // toasts the response status and leaves the button usable.
                        if (baseResponse.getCode() == 200) {
                            countTime();
                            ToastUitl.showShort(mContext.getString(R.string.text_code_send_success));
                        } else {
                            ToastUitl.showShort(baseResponse.getStatus());
                        }
                    }
                });

    }

    public void getValidateNext() {

        phone = mView.getPhone();
        // The code is trimmed, so " 1234 " is sent as "1234".
        code = mView.getEtCode().getText().toString().trim();
        validate(phone,code);

    }

    public void validate(String phone,String code) {

        NetClient.getInstance(mContext).getNetApi2().check_code(phone,code)
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {

                            // The cast requires mContext to be an Activity. The phone passed on is
                            // the one given to validate.
                            SetInitPdActivity.startActivity((Activity) mContext,phone,false,1);

                        } else {
                            ToastUitl.showShort(baseResponse.getStatus());
                        }
                    }
                });

    }

    /**
     * Each call creates a new subject and a new countdown; the older countdown is stopped first.
     */
    private void countTime() {
        // Pushing a value completes the previous countdown through takeUntil, so its onCompleted
        // restores the label.
        if (mStopCountingSubject != null) {
            mStopCountingSubject.onNext(null);
        }
        mStopCountingSubject = PublishSubject.create();
        // interval emits 0, 1, 2 and so on, one value per second. take(60) keeps ticks 0 to 59,
        // and takeUntil cuts the run short when the subject fires. Updates are delivered on the
        // main thread because they touch views.
        mCountDownObservable = Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .takeUntil(mStopCountingSubject)
                .observeOn(AndroidSchedulers.mainThread());
        final Subscription subscription = mCountDownObservable.subscribe(new Subscriber<Long>() {
            // Resets the button to its enabled get-code label at subscription. The first tick
            // replaces that label one second later.
            @Override
            public void onStart() {
                mView.getCodeView().setEnabled(true);
                mView.getCodeView().setText(mContext.getString(R.string.text_get_code));
            }

            @Override
            public void onCompleted() {
                mView.getCodeView().setEnabled(true);
                mView.getCodeView().setText(mContext.getString(R.string.text_get_code));
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("onError" + e.getMessage());
            }

            @Override
            @SuppressLint("StringFormatMatches")
            public void onNext(Long tick) {
                // Remaining seconds: tick 0 gives 59, tick 58 gives 1, and tick 59 gives 0, which
                // sets mCountToZero to true just before completion.
                int unFinished = (int) (60 - 1 - tick);
                mCountToZero = unFinished == 0;
                mView.getCodeView().setEnabled(false);
                mView.getCodeView().setText(mContext.getString(R.string.text_get_code_after, unFinished));
            }
        });
        // Wraps the RxJava 1 subscription as an RxJava 2 disposable, so the base presenter's list
        // can unsubscribe it along with the network calls.
        addSubscribe(Disposables.fromAction(subscription::unsubscribe));
    }
}
