package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NewUserPackageBean;

/**
 * View contract of the NewUserPackage screen.
 * Implemented by NewUserPackageActivity; NewUserPackagePresenter calls it.
 */
public interface NewUserPackageModule extends IView {
    void showNoChanceDialog();

    void showPackageInfo(NewUserPackageBean newUserPackageBean);

    void handleOrderCheck(boolean canCheckout, String goodsId);
}
