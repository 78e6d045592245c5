/*
 * Each bind writes the coupon's four texts into their views by id and then starts the row's
 * CountDownView from the item's remaining time. The protected constructor passes layout 0 and no
 * data to the base adapter, and the public one supplies both.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.DoubleElevenPresellBean;
import com.norvenex.yuela.widget.CountDownView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter for return-coupon details: the coupon's title, subtitle, its button and the time left.
 */
public class PreheatReturnCouponAdapter extends BaseQuickAdapter<DoubleElevenPresellBean.ReturnCouponBean.DetailBean, BaseViewHolder> {


    protected PreheatReturnCouponAdapter() {
        super(0, null);
    }

    public PreheatReturnCouponAdapter(int layoutResId, List<DoubleElevenPresellBean.ReturnCouponBean.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleElevenPresellBean.ReturnCouponBean.DetailBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_subtitle, item.getSubtitle());
        helper.setText(R.id.tv_receive, item.getButton_text());
        helper.setText(R.id.tv_time_prefix, item.getRemain_time_prefix());
        CountDownView countDown = helper.getView(R.id.cd_time);
        // The countdown is started on every bind, including when a recycled row is rebound to
        // another coupon.
        countDown.setCountTime(item.getRemain_time()).startCountDown();
    }
}
