/*
 * Callbacks the home presenter uses to fill its screens. showHomeData and showNetworkError are
 * required, so every home screen handles the main data and a network failure.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;

import java.util.List;

/**
 * View contract of the Home screen.
 * Implemented by HomeFragment, HomeFragment11, HomeFragmentNew; HomePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface HomeView extends IView {
    void showHomeData(HomeBeanNew hbn, List<HomeBigPickBean> bigPickBeans);

    /**
     * The many similar list and today-sale callbacks are no-op defaults, so a screen shows only
     * the results whose callback it overrides.
     */
    default void showTodaySale(TodaySaleProductBean productBean) {}

    default void showSupermarketList(List<SupermarketProductListBean> soupBeans) {}

    default void showProductTags(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> tagList) {}

    void showNetworkError();

    default void showProducts(List<SupermarketProductListBean> products) {}

    default void showTagProducts(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> product_list) {}

    default void showTodaySaleProduct(TodaySaleProductBean bean) {}

    default void updateTodaySaleTime(TodaySaleProductBean data) {}

    default void pushProductTags(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> defaultTagProductList) {}

    /**
     * Separate from the required showNetworkError and does nothing unless a screen overrides it.
     */
    default void onHomeDataError() {}

    default void showSupermarketProductList(List<SupermarketProductListBean> list) {}

    default void showTagProductList(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> list) {}
}
