/*
 * Pairs a view that exposes its ListView with a presenter bound to that view; the presenter sets
 * its adapter on the returned list.
 */
package com.norvenex.yuela.mvp.mine.coupon.contract;

import android.widget.ListView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class CouponNotUseContract {
    public interface View extends IBaseView {
        ListView getListView();
    }

    public interface Presenter extends IBasePresenter<View> {

    }
}
