/*
 * Declares the login screen's two sides: the view receives a successful login or an error message,
 * and the presenter starts a login by password or by phone code.
 */
package com.norvenex.yuela.mvp.login.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.entity.LoginInfo;

public class LoginContract {
    public interface View extends IBaseView {

        void loginSuccess(LoginInfo loginInfo);

        void setErrorTips(String errorTips);
    }

    public interface Presenter extends IBasePresenter<View> {

        void loginByPw(String phone, String passWord);

        void loginByPhone(String phone, String vCode);
    }
}
