/*
 * Pairs a View with a Presenter typed to it; neither adds any member to IBaseView or
 * IBasePresenter.
 */
package com.norvenex.yuela.mvp.user.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class BindWeChatActivityContract {
    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<BindWeChatActivityContract.View> {

    }
}
