/*
 * Holds the callbacks through which OrderSettlePresenter hands results back to the settle screens.
 * The four abstract methods cover payment launch, exchange SKU choice, order creation and goods
 * detail. Calculate results take one of two routes: showOrderCalculate, or the onSettleInfoLoaded
 * it falls back to.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CreateOrderBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.ProductExchangeListBean;

/**
 * View contract of the OrderSettle screen.
 * Implemented by OrderSettleCartActivity, OrderSettleCartActivity11; OrderSettlePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface OrderSettleView extends IView {
    void launchWxPay(PayWxBean wxBean);

    void onExchangeSkuSelected(ProductExchangeListBean goods, String productId, String spuId);

    void onOrderCreated(CreateOrderBean bean, CartOrderCalculateRequest createOrderRequest);

    void onGoodsDetailLoaded(GoodsDetailSkuBean bean);

    /**
     * No-op unless overridden. It is also what showOrderCalculate calls by default.
     */
    default void onSettleInfoLoaded(CartOrderCalculateBean settleOrderBean, CartOrderCalculateRequest createOrderRequest) {}

    /** The settle screen of the cart (OrderSettleCartActivity11) shows it itself; the older one as onSettleInfoLoaded. */
    default void showOrderCalculate(CartOrderCalculateBean calculateBean, CartOrderCalculateRequest request) {
        // Forwards both arguments unchanged, so a screen overriding only onSettleInfoLoaded still
        // receives calculate results. A screen overriding showOrderCalculate skips
        // onSettleInfoLoaded unless it calls it itself.
        onSettleInfoLoaded(calculateBean, request);
    }
}
