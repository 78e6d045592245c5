/*
 * Pairs a View with a Presenter that adds no members to IBasePresenter. The View gives the
 * presenter its input widgets, two text views and four strings: nickname, avatar, status and union
 * id.
 */
package com.norvenex.yuela.mvp.user.contract;

import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.ClearableEditText;

public class BindPhoneActivityContract {
    public interface View extends IBaseView {

        void setBtnEnabled();

        void setBtnEnabled(boolean isClick);

        ClearableEditText getClearableEditText();

        ClearableEditText getEtCode();

        TextView getSendCode();

        TextView getBtn();

        String getNickName();

        String getAvatar();

        String getStatus();

        String getUnionId();
    }

    public interface Presenter extends IBasePresenter<BindPhoneActivityContract.View> {

    }
}
