/*
 * Splits a code-login screen into two sides. The View exposes its widgets and host activity, and
 * the Presenter takes the init, get-code and login calls.
 */
package com.norvenex.yuela.mvp.user.contract;

import android.app.Activity;
import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.ClearableEditText;

public class CodeLoginFragmentContract {
    public interface View extends IBaseView {

        /**
         * CodeLoginFragment works out the boolean from its phone and code fields, then calls the
         * boolean form.
         */
        void setBtnEnabled();

        void setBtnEnabled(boolean isClick);

        ClearableEditText getEtPhone();

        ClearableEditText getEtCode();

        TextView getSendCode();

        Activity getLoginActivity();
    }

    public interface Presenter extends IBasePresenter<CodeLoginFragmentContract.View> {

        void init();

        void getCodeClick();

        void loginClick();
    }
}
