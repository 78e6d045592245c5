/*
 * Pairs a View with a Presenter whose only added method is nextClick. The View exposes the
 * password input, an int flag, enable toggles, and the phone, code, invite code, nickname, avatar,
 * getUniconId and register values.
 */
package com.norvenex.yuela.mvp.user.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.OnekeyEditTextView;

public class SetInitPdActivityContract {
    public interface View extends IBaseView {

        void setBtnEnabled();

        void setBtnEnabled(boolean isClick);

        int getFlag();

        OnekeyEditTextView getEtPassword();

        String getPhone();

        String getCode();

        String getInviteCode();

        String getNickName();

        String getAvatar();

        String getUniconId();

        boolean getIsRegister();
    }

    public interface Presenter extends IBasePresenter<SetInitPdActivityContract.View> {

        void nextClick();
    }
}
