/*
 * The presenter starts banner and user-info requests. Each result returns through a
 * success/failure pair on the view: setBanners or getBannersFaild, and getUserinfoSucceed or
 * getUserinfoFaild.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.entity.User;
import com.norvenex.yuela.mvp.model.mine.BannerBean;

import java.util.List;

public class MineContract {
    public interface Presenter extends IBasePresenter<View> {
        void userInfomation();

        void getBanners();

        void getUserinfo();
    }

    public interface View extends IBaseView {
        void setBanners(List<BannerBean> list);

        void getBannersFaild();

        void getUserinfoSucceed(User user);

        void getUserinfoFaild();
    }

}
