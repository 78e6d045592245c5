/*
 * Results the goods detail presenter hands its screens. Coupons, detail, sku, add-to-cart and
 * coupon-received callbacks are required; showSku is a no-op default beside the required
 * showSkuDetail.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.AddCartBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;

import java.util.List;

/**
 * View contract of the GoodsDetail screen.
 * Implemented by GoodsDetailActivity, GoodsDetailActivity11; GoodsDetailPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface GoodsDetailView extends IView {
    void showCoupons(List<CouponListBean> data);

    void showGoodsDetail(GoodsDetailBean data);

    void showSkuDetail(GoodsDetailSkuBean data);

    void onAddCartSuccess(AddCartBean data);

    void onCouponReceived(int position);

    default void showSku(GoodsDetailSkuBean bean) {}
}
