/*
 * Handles the invite-code entry screen. A text watcher enables the next button while the field
 * holds any character, and nextClick looks up the inviter for the trimmed code. When the server
 * answers 200, ConfirmInviterActivity opens with the entered code and the inviter's nickname and
 * avatar from the response. Whether the view reports a registration decides which user details are
 * passed along. Any other code shows the server status as a toast and leaves the screen open.
 */
package com.norvenex.yuela.mvp.user.presenter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.model.entity.InviterInfo;
import com.norvenex.yuela.mvp.user.activity.ConfirmInviterActivity;
import com.norvenex.yuela.mvp.user.contract.InputInviteCodeActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.ClearableEditText;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class InputInviteCodeActivityPresenter extends RxPresenter<InputInviteCodeActivityContract.View> implements InputInviteCodeActivityContract.Presenter {
    @Inject
    public InputInviteCodeActivityPresenter() {
    }

    public void initEt(ClearableEditText et_code) {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The raw length is tested, so a field holding only spaces still enables the
                // button, even though the request sends the trimmed and possibly empty text.
                if (editable.length() > 0) {
                    mView.setBtnEnabled(true);
                } else {
                    mView.setBtnEnabled(false);
                }
            }
        });
    }

    public void nextClick() {
        getInviter();
    }

    public void getInviter() {
        NetClient.getInstance(mContext).getNetApi2()
                .getInviter(mView.getCodeView().getText().toString().trim())
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse<InviterInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<InviterInfo> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            // For a registration the phone and verification code are passed;
                            // otherwise the view's uniconId, nickname and avatar are passed in
                            // their place.
                            if (mView.getIsRegister()){
                                // mContext is cast to Activity to start the next screen, so the
                                // context must be an Activity.
                                ConfirmInviterActivity.startActivity((Activity) mContext, mView.getPhone(), mView.getCode(), mView.getIsRegister(), mView.getCodeView().getText().toString().trim(), baseResponse.getData().getNickname(), baseResponse.getData().getAvatar());
                            }else {
                                ConfirmInviterActivity.startActivity((Activity) mContext, mView.getPhone(), mView.getUniconId(), mView.getNickName(), mView.getAvatar(), mView.getIsRegister(), mView.getCodeView().getText().toString().trim(), baseResponse.getData().getNickname(), baseResponse.getData().getAvatar());

                            }
                        }else {
                            ToastUitl.showShort(baseResponse.getStatus());
                        }
                    }


                });
    }
}
