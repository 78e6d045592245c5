/*
 * Maps the presenter's three callbacks onto the screen's own names: pack data goes to
 * showPackageInfo, the order check to handleOrderCheck, and an unparsable check answer to
 * showNoChanceDialog.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NewUserPackageBean;

/**
 * View contract of the NewUserPackage screen.
 * Implemented by NewUserPackageActivity; NewUserPackagePresenter calls it.
 * The default methods forward the names the presenter calls to the names the screen implements.
 */
public interface NewUserPackageModule extends IView {
    void showNoChanceDialog();

    void showPackageInfo(NewUserPackageBean newUserPackageBean);

    void handleOrderCheck(boolean canCheckout, String goodsId);

    /** The pack; the screen takes it as showPackageInfo. */
    default void showNewUserPackage(NewUserPackageBean packageBean) {
        showPackageInfo(packageBean);
    }

    /** The order check's answer; the screen takes it as handleOrderCheck. */
    default void showOrderStatus(boolean canCheckout, String productId) {
        handleOrderCheck(canCheckout, productId);
    }

    /** The order check's answer did not parse; the screen takes it as showNoChanceDialog. */
    default void showParseError() {
        // A parse failure and a refusal look the same to the user, because both open
        // showNoChanceDialog.
        showNoChanceDialog();
    }
}
