/*
 * Pairs an empty View with a Presenter typed to it; neither adds anything to IBaseView or
 * IBasePresenter.
 */
package com.norvenex.yuela.mvp.user.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class LoginAndRegistActivityContract {
    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<LoginAndRegistActivityContract.View> {


    }
}
