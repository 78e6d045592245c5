/*
 * Attaches an empty CouponUsedLvAdapter to the list the view exposes, using the mContext and mView
 * that RxPresenter holds.
 */
package com.norvenex.yuela.mvp.mine.coupon.presenter;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponUsedLvAdapter;
import com.norvenex.yuela.mvp.mine.coupon.contract.CouponHadUsedContract;
import com.norvenex.yuela.mvp.model.mine.LvAdapterBeanCoupon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fills the used-coupon tab's list (written from its callers: CouponHadUsedFragment and
 * CouponHadUsedPresenter_Factory). Like CouponNotUsePresenter it loads nothing from elsewhere; this
 * tab has no rows of its own, so the list starts empty.
 */
public class CouponHadUsedPresenter extends RxPresenter<CouponHadUsedContract.View> implements CouponHadUsedContract.Presenter {
    /**
     * Takes no arguments so that Dagger can build the presenter without injecting anything.
     */
    @Inject
    CouponHadUsedPresenter() {

    }

    /**
     * The view must be attached first because mView.getListView() is called without a check, and
     * each call replaces the list's adapter with a new empty one.
     */
    public void initListView() {
        List<LvAdapterBeanCoupon> listViewList = new ArrayList<>();
        // Uses the used-coupon adapter with the list_item_coupon row layout, whereas
        // CouponInvalidPresenter uses CouponLvAdapter on the same layout.
        CouponUsedLvAdapter adapter = new CouponUsedLvAdapter(mContext, R.layout.list_item_coupon, listViewList);
        mView.getListView().setAdapter(adapter);
    }
}
