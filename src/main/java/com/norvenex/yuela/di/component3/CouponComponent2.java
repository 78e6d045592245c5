/*
 * Declares a component contract that injects three coupon activities, with a nested Builder that
 * takes a CouponView and the app-level AppComponent before build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.CouponView;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.FullCouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.ReturnCouponActivity;

public interface CouponComponent2 {

  void inject(CouponActivity activity);

  void inject(ReturnCouponActivity activity);

  void inject(FullCouponActivity activity);

  interface Builder {

    CouponComponent2.Builder module(CouponView module);

    CouponComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam);

    CouponComponent2 build();

  }
}
