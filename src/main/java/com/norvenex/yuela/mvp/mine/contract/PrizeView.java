/*
 * The presenter sends the prize page URL through showCustomerUrl, which lands in showPrize. It
 * closes the screen through closePage, which calls IView's killMyself.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

/**
 * View contract of the Prize screen.
 * Implemented by PrizeActivity; PrizePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface PrizeView extends IView {
    void showPrize(String url);

    void inject(AppComponent appComponent);

    default void closePage() {
        killMyself();
    }

    default void showCustomerUrl(String url) {
        showPrize(url);
    }
}
