package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.bean.DoubleElevenPresellBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Adapter for return-coupon details; convert writes nothing, so rows show their layout as
 * inflated.
 */
public class PreheatReturnCouponAdapter extends BaseQuickAdapter<DoubleElevenPresellBean.ReturnCouponBean.DetailBean, BaseViewHolder> {


    /**
     * Passes layout 0 and null data; both have to be supplied some other way before rows can be
     * shown.
     */
    protected PreheatReturnCouponAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleElevenPresellBean.ReturnCouponBean.DetailBean item) {


    }
}
