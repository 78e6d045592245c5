/*
 * Lists the callbacks the cart presenter uses to hand results to its screen, one for each kind of
 * result: order totals, coupons, attributes, the cart, a count and SKU data.
 */
package com.norvenex.yuela.cart.contract;

import com.norvenex.yuela.bean.CartAttrBean;
import com.norvenex.yuela.bean.CartBaseBean;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface CartView extends IView {

    /**
     * Receives the request that produced the totals along with the result.
     */
    void showOrderCalculate(CartOrderCalculateBean data, CartOrderCalculateRequest request);

    void showCoupons(List<CouponListBean> data);

    void showCartAttr(CartAttrBean data);

    void showCart(CartBaseBean baseBean);

    //显示几的购物车原的界面
    void showCount(int size);

    void showSkuData(GoodsDetailSkuBean data);


}
