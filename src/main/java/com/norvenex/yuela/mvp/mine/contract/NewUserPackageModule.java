package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NewUserPackageBean;

/**
 * View contract of the NewUserPackage screen.
 * Implemented by NewUserPackageActivity; NewUserPackagePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NewUserPackageModule extends IView {
    void showNoChanceDialog();

    void showPackageInfo(NewUserPackageBean newUserPackageBean);

    void handleOrderCheck(boolean canCheckout, String goodsId);

    default void showNewUserPackage(NewUserPackageBean packageBean) {}

    default void showOrderStatus(boolean arg0, String productId) {}

    default void showParseError() {}
}
