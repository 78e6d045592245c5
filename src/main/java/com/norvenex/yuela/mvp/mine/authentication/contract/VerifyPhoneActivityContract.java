/*
 * Pairs the phone-verification screen with its presenter; the view hands over the raw phone number
 * and shows a formatted one, and the presenter handles next, help and bank selection.
 */
package com.norvenex.yuela.mvp.mine.authentication.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class VerifyPhoneActivityContract {

    public interface View extends IBaseView {

        String getPhone();

        void setPhoneFormat(String phone);
    }

    public interface Presenter extends IBasePresenter<View> {

        void NextBtnClick(int type);

        void helpClick();

        void selectBank();
    }

}
