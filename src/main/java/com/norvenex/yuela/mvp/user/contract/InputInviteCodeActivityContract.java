/*
 * Pairs a View with a Presenter that declares nothing beyond IBasePresenter. The View exposes the
 * invite-code input, the next button, enable toggles, and the code, nickname, avatar, getUniconId,
 * register flag and phone values.
 */
package com.norvenex.yuela.mvp.user.contract;

import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.ClearableEditText;

public class InputInviteCodeActivityContract {
    public interface View extends IBaseView {

        void setBtnEnabled();

        void setBtnEnabled(boolean isClick);

        ClearableEditText getCodeView();

        String getCode();

        String getNickName();

        String getAvatar();

        String getUniconId();

        boolean getIsRegister();

        String getPhone();

        TextView getBtnNext();
    }

    public interface Presenter extends IBasePresenter<InputInviteCodeActivityContract.View> {

    }
}
