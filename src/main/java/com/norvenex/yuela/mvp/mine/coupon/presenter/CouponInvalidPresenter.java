/*
 * Attaches an empty CouponLvAdapter to the list the view exposes, using the mContext and mView
 * that RxPresenter holds.
 */
package com.norvenex.yuela.mvp.mine.coupon.presenter;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponLvAdapter;
import com.norvenex.yuela.mvp.mine.coupon.contract.CouponInvalidContract;
import com.norvenex.yuela.mvp.model.mine.LvAdapterBeanCoupon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fills the invalid-coupon tab's list (written from its callers: CouponInvalidFragment and
 * CouponInvalidPresenter_Factory). Like CouponNotUsePresenter it loads nothing from elsewhere; this
 * tab has no rows of its own, so the list starts empty.
 */
public class CouponInvalidPresenter extends RxPresenter<CouponInvalidContract.View> implements CouponInvalidContract.Presenter {
    /**
     * Takes no arguments so that Dagger can build the presenter without injecting anything.
     */
    @Inject
    CouponInvalidPresenter() {

    }

    /**
     * The view must be attached first because mView.getListView() is called without a check, and
     * each call replaces the list's adapter with a new empty one.
     */
    public void initListView() {
        List<LvAdapterBeanCoupon> listViewList = new ArrayList<>();
        // Uses the general CouponLvAdapter, whereas CouponHadUsedPresenter uses
        // CouponUsedLvAdapter with this same row layout.
        CouponLvAdapter adapter = new CouponLvAdapter(mContext, R.layout.list_item_coupon, listViewList);
        mView.getListView().setAdapter(adapter);
    }
}
