/*
 * Binds LvAdapterBeanCoupon items with the same row mapping as CouponLvAdapter: the rule goes into
 * the ExpandableTextView, the price gets a 元 suffix, and the title and date are set as text.
 */
package com.norvenex.yuela.mvp.mine.coupon.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.LvAdapterBeanCoupon;
import com.norvenex.yuela.widget.ExpandableTextView;

import java.util.List;

public class CouponUsedLvAdapter extends CommonAdapter<LvAdapterBeanCoupon, RecyclerView.ViewHolder> {

    /**
     * Holds only the last bound row's ExpandableTextView, since each convert call overwrites it.
     */
    ExpandableTextView expandableTextView;

    public CouponUsedLvAdapter(Context context, int layoutId, List<LvAdapterBeanCoupon> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, LvAdapterBeanCoupon GvAdapterBean) {
        expandableTextView = holder.getView(R.id.expand_text_view);
        expandableTextView.setText(GvAdapterBean.getRule());
        // For example, a price value of 50 is shown as 50元 through string concatenation.
        holder.setText(R.id.tv_price,GvAdapterBean.getPrice()+"元");
        holder.setText(R.id.tv_title,GvAdapterBean.getTitle());
        holder.setText(R.id.tv_date,GvAdapterBean.getDate());

    }
}
