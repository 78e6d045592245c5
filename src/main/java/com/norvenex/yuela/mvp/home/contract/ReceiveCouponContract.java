package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the ReceiveCoupon screen.
 * Implemented by ReceiveCouponModel; ReceiveCouponPresenter calls it.
 */
public interface ReceiveCouponContract extends IModel {
}
