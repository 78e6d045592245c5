package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the ReceiveCoupon screen.
 * Implemented by ReceiveCouponActivity; ReceiveCouponPresenter calls it.
 */
public interface ReceiveCouponModule extends IView {
}
