/*
 * Pairs the basic-info screen's view, which redraws from an Infomation result, with a presenter
 * that loads user data, uploads an avatar from a file path and routes the authorize tap.
 */
package com.norvenex.yuela.mvp.mine.setting.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.mine.Infomation;

public class BasicInfoActivityContract {

    public interface View extends IBaseView {

        void updateUI(Infomation infomation);

    }

    public interface Presenter extends IBasePresenter<View> {

        void userInfomation();

        void avatar(String path);

        void authorizeClick(boolean isRefuse);

    }
}
