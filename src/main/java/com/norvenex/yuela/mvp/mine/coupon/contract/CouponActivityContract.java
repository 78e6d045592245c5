/*
 * Pairs an empty view interface with a presenter typed to it; neither adds members to its base.
 */
package com.norvenex.yuela.mvp.mine.coupon.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class CouponActivityContract {
    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {

    }
}
