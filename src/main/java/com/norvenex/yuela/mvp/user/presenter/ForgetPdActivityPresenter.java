/*
 * Drives a two-step password reset screen. In step 0 the user enters a phone number and an SMS
 * code, and in step 1 a new password; the int flag picks which layout shows and which fields
 * decide whether the submit button is enabled. init reads the starting step from the view, then
 * wires the back button and the text watchers. getCodeClick requests a code and starts a 60-second
 * countdown on the code button, getValidateNext checks the code on the server and moves to step 1,
 * and setPdNext sends the new password. Server replies count as success only on code 200; any
 * other code shows the server's status text as a toast.
 */
package com.norvenex.yuela.mvp.user.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.user.contract.ForgetPdActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.PhoneFormatCheckUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;
import com.norvenex.yuela.widget.OnekeyEditTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class ForgetPdActivityPresenter extends RxPresenter<ForgetPdActivityContract.View> implements ForgetPdActivityContract.Presenter {
    /**
     * The no-argument constructor is what lets the injector build this presenter.
     */
    @Inject
    public ForgetPdActivityPresenter() {
    }

    /**
     * These hold the values last read by getCodeClick or getValidateNext. findPd is sent with this
     * stored phone, not with whatever the field holds later.
     */
    private String phone,code;
    /**
     * Set to true on the last countdown tick, when the button shows 0 seconds.
     */
    private boolean mCountToZero;
    /**
     * Pushing onto this subject stops the running countdown early; countTime replaces it on every
     * call.
     */
    private PublishSubject<Object> mStopCountingSubject;
    private Observable<Long> mCountDownObservable;
    /**
     * The current step: 0 is phone-and-code verification and 1 is setting the password. The text
     * watchers read it so that only the visible step's fields can change the button.
     */
    private int flag=0;

    @Override
    public void init() {
        setFlag(mView.getFlag());
        initTitleBar(mView.getTitleBar());
        mView.setBtnEnabled();
        initEt(mView.getPhone(),mView.getCode(),mView.getPd());
    }

   public void initTitleBar(BlackStyleBackTitleBar title){
        title.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener(){
            @Override
            public void onBack(BlackStyleBackTitleBar titleBar, ImageView ivBack) {
                // Back in step 1 returns to step 0 on both the view and the presenter instead of
                // leaving the screen; in step 0 the listener's default back behaviour runs.
                if (mView.getFlag()==1)
                {
                    mView.setFlag(0);
                    setFlag(0);
                }else {
                    super.onBack(titleBar, ivBack);
                }

            }
        });
    }
    public void setFlag(int i){
        flag=i;
        if (flag==0){
            mView.getTitleView().setText(R.string.find_back_password);
            mView.getLayoutFind().setVisibility(View.VISIBLE);
            mView.getLayoutSet().setVisibility(View.GONE);
            // Trimmed lengths are compared: the phone needs 11 or more characters and the code 4
            // or more. For example, an 11-digit phone with a 3-digit code leaves the button
            // disabled.
            if ( mView.getPhone().getText().toString().trim().length()>10&&mView.getCode().getText().toString().trim().length()>3){
                mView.setBtnEnabled(true);
            }else {
                mView.setBtnEnabled(false);
            }
        }else {
            mView.getTitleView().setText(R.string.set_login_password);
            mView.getLayoutFind().setVisibility(View.GONE);
            mView.getLayoutSet().setVisibility(View.VISIBLE);
            // The trimmed password must be 6 to 16 characters long; at 5 or 17 characters the
            // button is disabled.
            if (mView.getPd().getEtContent().getText().toString().trim().length()>5&&  mView.getPd().getEtContent().getText().toString().trim().length()<17){
                mView.setBtnEnabled(true);
            }else {
                mView.setBtnEnabled(false);
            }
        }

    }
    public void initEt(final ClearableEditText et_phone, final ClearableEditText et_code, OnekeyEditTextView pd){
        et_phone.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This only acts in step 0, so edits to the hidden phone field during step 1
                // cannot override the password rule. It uses this field's raw length but the other
                // field's trimmed length.
                if (flag==0){
                    if (editable.length()>10&&et_code.getText().toString().trim().length()>3){
                        mView.setBtnEnabled(true);
                    }else {
                        mView.setBtnEnabled(false);
                    }
                }

            }

        });
        et_code.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable){
                if (flag==0){
                    if (editable.length()>3&&et_phone.getText().toString().trim().length()>10){
                        mView.setBtnEnabled(true);
                    }else {
                        mView.setBtnEnabled(false);
                    }
                }

            }
        });
        pd.getEtContent().addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {   }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {     }


            @Override
            public void afterTextChanged(Editable editable) {
                // This is the same 6-to-16 range as setFlag, but on the untrimmed length, so
                // leading and trailing spaces count here.
                if (flag==1){
                    if (editable.length()>5&&editable.length()<17){
                        mView.setBtnEnabled(true);
                    }else {
                        mView.setBtnEnabled(false);
                    }
                }

            }
        });
    }
    public void getCodeClick(){
        phone = mView.getPhone().getText().toString().trim();
        // An empty or badly formatted number stops here with a toast and moves focus back to the
        // phone field; no request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_null_tips));
            mView. getPhone().requestFocus();
            return ;
        }
        if (!PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_error_tips));
            mView. getPhone().requestFocus();
            return ;
        }
        getCode(phone);
    }
    public void getValidateNext(){
        phone=mView.getPhone().getText().toString().trim();
        code=mView.getCode().getText().toString().trim();
        if (TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)){
            ToastUitl.showShort(mContext.getString(R.string.login_phone_code_null_tips));
            mView. getPhone().requestFocus();
            return ;
        }
        // The length check rejects numbers shorter than 11 characters before the format check
        // runs.
        if (phone.length() < 11 || !PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
            ToastUitl.showShort(mContext.getString(R.string.phone_error_tips));
            mView. getPhone().requestFocus();
            return;
        }
        if (code.length()<4){
            ToastUitl.showShort(mContext.getString(R.string.code_format_error_tips));
            mView. getCode().requestFocus();
            return ;
        }
        validate(phone, code);
    }
    public void setPdNext(){
        // This relies on the phone stored by the last successful getValidateNext; the phone field
        // is not read again.
        findPd(phone,mView.getPd().getEtContent().getText().toString().trim());
    }
    public void getCode(String phone){
        // The code request is sent with the type "login", and RxUtil's dialog transformer is
        // applied with the view.
        NetClient.getInstance(mContext).getNetApi2().register_login_code(phone, "login").compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {addSubscribe(d);}

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The countdown starts only when the server answers 200, so after a failed
                        // send the code button stays usable.
                        if (baseResponse.getCode() == 200) {
                            countTime();
                            ToastUitl.showShort(mContext.getString(R.string.text_code_send_success));
                        } else {
                            ToastUitl.showShort(baseResponse.getStatus());
                        }
                    }

                });


    }


    public void validate(String phone,String code){
        NetClient.getInstance(mContext).getNetApi2()
                .check_code(phone,code)
                .compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        // On success both the view and the presenter switch to step 1, and setFlag
                        // re-checks the button against the password field.
                        if (o.getCode() == 200) {
mView.setFlag(1);
setFlag(1);
                        } else {
                            ToastUitl.showShort(o.getStatus());
                        }

                    }


                });
    }
    public void findPd(String phone,String pd){
        NetClient.getInstance(mContext).getNetApi2()
                .findPd(phone,pd)
                .compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        // On success the view is cast to Activity and closed, so the view must be
                        // an Activity.
                        if (o.getCode() == 200) {
                            ToastUitl.showShort("修改成功");
                            ((Activity)mView).finish();
                        } else {
                            ToastUitl.showShort(o.getStatus());
                        }

                    }


                });
    }
    /**
     * Each call builds a new subject and timer; an earlier countdown is stopped first.
     */
    private void countTime() {
        // Emitting on the old subject trips that timer's takeUntil, which ends it through
        // onCompleted and restores the button.
        if (mStopCountingSubject != null) {
            mStopCountingSubject.onNext(null);
        }
        mStopCountingSubject = PublishSubject.create();
        // interval emits 0, 1, …, 59 one second apart, and take(60) then completes the stream.
        mCountDownObservable = Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .takeUntil(mStopCountingSubject)
                .observeOn(AndroidSchedulers.mainThread());
        final Subscription subscription = mCountDownObservable.subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                // Until the first tick, one second in, the button stays enabled and shows its
                // normal text.
                mView.getBtnCode().setEnabled(true);
                mView.getBtnCode().setText(mContext.getString(R.string.text_get_code));
            }

            @Override
            public void onCompleted() {
                mView.getBtnCode().setEnabled(true);
                mView.getBtnCode().setText(mContext.getString(R.string.text_get_code));
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("onError"+e.getMessage());
            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onNext(Long aLong) {
                // These are the seconds left: tick 0 shows 59 and tick 59 shows 0, after which
                // onCompleted re-enables the button.
                int res = (int) (59 - aLong);
                mCountToZero = res == 0;
                mView.getBtnCode().setEnabled(false);
                mView.getBtnCode().setText(mContext.getString(R.string.text_get_code_after, res));
            }
        });
        // The RxJava 1 subscription is wrapped as an RxJava 2 Disposable so that addSubscribe can
        // take it along with the network calls.
        addSubscribe(Disposables.fromAction(subscription::unsubscribe));
    }
}
