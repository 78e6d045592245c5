/*
 * Splits a password-login screen into two sides. The View exposes the phone and password inputs,
 * button toggles and host activity, and the Presenter takes the init and login calls.
 */
package com.norvenex.yuela.mvp.user.contract;

import android.app.Activity;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.ClearableEditText;
import com.norvenex.yuela.widget.OnekeyEditTextView;

public class PdLoginFragmentContract {
    public interface View extends IBaseView {

        void setBtnEnabled();

        void setBtnEnabled(boolean isClick);

        ClearableEditText getEtPhone();

        OnekeyEditTextView getEtPassWord();

        /**
         * PdLoginFragment returns getActivity(), which is null once the fragment is detached.
         */
        Activity getLoginActivity();

    }

    public interface Presenter extends IBasePresenter<PdLoginFragmentContract.View> {

        void init();

        void loginClick();
    }
}
