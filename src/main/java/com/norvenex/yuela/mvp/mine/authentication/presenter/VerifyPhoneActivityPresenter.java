/*
 * Drives the phone-verification screen. It masks the phone number shown, shows a help dialog built
 * from string resources, opens bank selection, and moves on to the submit-success screen with the
 * given type.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.authentication.activity.SelectBankActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.SubmitSuccessActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.VerifyPhoneActivity;
import com.norvenex.yuela.mvp.mine.authentication.contract.VerifyPhoneActivityContract;
import com.norvenex.yuela.widget.AppDialog;

import javax.inject.Inject;

public class VerifyPhoneActivityPresenter extends RxPresenter<VerifyPhoneActivityContract.View> implements VerifyPhoneActivityContract.Presenter{

    @Inject
    VerifyPhoneActivityPresenter(){

    }

    /**
     * mContext must be a VerifyPhoneActivity, because it is cast to that type to open the success
     * screen.
     */
    @Override
    public void NextBtnClick(int type) {
        //跳转至实名认证 成功提交页面
        SubmitSuccessActivity.open((VerifyPhoneActivity) mContext,type);
    }

    @Override
    public void helpClick() {

        AppDialog.textOneButton(mContext,
                mContext.getString(R.string.phone_tips_title),
                mContext.getString(R.string.phone_tips_contact),
                mContext.getString(R.string.know),
                new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {

                    }
                }).show();
    }

    @Override
    public void selectBank() {
        SelectBankActivity.open(mContext);
    }

    /**
     * Reads the raw number from the view and hands the masked form back through setPhoneFormat.
     */
    public void transformPhone() {
        String phone = mView.getPhone();
        StringBuilder sb = new StringBuilder(phone);
        // Indices 3 to 6 become four stars, so 12345678901 is shown as 123****8901.
        sb.replace(3, 7, "****");
        mView.setPhoneFormat(sb.toString());
    }
}
