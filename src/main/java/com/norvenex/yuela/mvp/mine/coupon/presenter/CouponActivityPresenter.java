/*
 * Presenter for the coupon activity contract with no behaviour of its own. Its injectable
 * constructor lets Dagger build it with no arguments.
 */
package com.norvenex.yuela.mvp.mine.coupon.presenter;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.coupon.contract.CouponActivityContract;

import javax.inject.Inject;

public class CouponActivityPresenter extends RxPresenter<CouponActivityContract.View> implements CouponActivityContract.Presenter {
    @Inject
    CouponActivityPresenter() {

    }

}
