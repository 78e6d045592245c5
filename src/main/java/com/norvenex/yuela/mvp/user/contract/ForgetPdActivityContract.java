/*
 * Gives a presenter the pieces of a screen with two layouts, find and set. These are the title
 * bar, the phone, code and password inputs, two buttons and an int flag the presenter can read and
 * change. The Presenter adds only init.
 */
package com.norvenex.yuela.mvp.user.contract;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;
import com.norvenex.yuela.widget.OnekeyEditTextView;

public class ForgetPdActivityContract {
    public interface View extends IBaseView {
        LinearLayout getLayoutFind();

        LinearLayout getLayoutSet();

        BlackStyleBackTitleBar getTitleBar();

        TextView getTitleView();

        int getFlag();

        void setFlag(int flag);

        void setBtnEnabled();

        /**
         * This form sets the button state directly; the no-argument form leaves the decision to
         * the view.
         */
        void setBtnEnabled(boolean isClick);

        ClearableEditText getPhone();

        ClearableEditText getCode();

        TextView getBtnCode();

        OnekeyEditTextView getPd();

        TextView getBtn();
    }

    public interface Presenter extends IBasePresenter<ForgetPdActivityContract.View> {
        void init();
    }
}
