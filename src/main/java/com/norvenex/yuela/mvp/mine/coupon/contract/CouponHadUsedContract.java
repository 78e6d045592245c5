/*
 * Pairs a view that exposes its ListView with a presenter bound to that view, so the presenter can
 * reach the list widget.
 */
package com.norvenex.yuela.mvp.mine.coupon.contract;

import android.widget.ListView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class CouponHadUsedContract {

    public interface View extends IBaseView {
        ListView getListView();
    }

    public interface Presenter extends IBasePresenter<View> {

    }
}
