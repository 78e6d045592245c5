/*
 * Callbacks for the custom page screens. showShareData is the only one every screen must
 * implement; the page, home-data, refresh and share variants default to no-ops.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.ShareBean;

/**
 * View contract of the CustomPage screen.
 * Implemented by CustomPageActivity, SupermarketActivity; CustomPagePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface CustomPageView extends IView {
    default void showPageData(CustomPageHotBean bannerHotBean) {}

    void showShareData(ShareBean shareBean);

    default void closePage() {}

    default void showHomeData(CustomPageHotBean bean) {}

    default void hideRefresh() {}

    default void showCustomPage(CustomPageHotBean bean) {}

    default void showShare(ShareBean baseBean) {}
}
