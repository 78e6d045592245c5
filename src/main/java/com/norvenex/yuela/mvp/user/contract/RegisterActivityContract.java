/*
 * Pairs a View with a Presenter that adds handlers for the get-code and next taps. The View
 * exposes the phone and code inputs, the send-code and next views, and enable toggles.
 */
package com.norvenex.yuela.mvp.user.contract;

import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.ClearableEditText;

public class RegisterActivityContract {
    public interface View extends IBaseView {

        void setBtnEnabled();

        void setBtnEnabled(boolean isClick);

        ClearableEditText getPhone();

        TextView getSendCode();

        ClearableEditText getCode();

        TextView getNext();
    }

    public interface Presenter extends IBasePresenter<RegisterActivityContract.View> {


        void getCodeClick();
        void nextClick();
    }
}
