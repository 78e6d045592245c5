/*
 * Pairs a View with a Presenter that declares nothing of its own. The View exposes the code,
 * phone, invite code and register flag, plus one image view and one text view.
 */
package com.norvenex.yuela.mvp.user.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class ConfirmInviterActivityContract {
    public interface View extends IBaseView {
        String getCode();

        String getPhone();

        String getInviteCode();

        ImageView getDisplay_2();

        TextView getName();

        boolean getIsRegister();
    }

    public interface Presenter extends IBasePresenter<ConfirmInviterActivityContract.View> {

    }
}
