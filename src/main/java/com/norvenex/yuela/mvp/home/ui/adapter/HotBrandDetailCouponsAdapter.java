/*
 * Shows a brand's coupons, each with its money, unit and name text. The outer margins depend on
 * where the item sits: the first item gets a 15dp left margin, middle items 8dp left, and the last
 * item 8dp left plus 15dp right. A list with a single item takes the first-item branch, so it gets
 * no right margin.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.common.SystemUtil;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class HotBrandDetailCouponsAdapter extends BaseQuickAdapter
        <HotBrandDetailBean.CouponsBean, BaseViewHolder> {

    /**
     * These fields hold the views of whichever item was bound most recently and are overwritten on
     * every convert, so they do not belong to any one item.
     */
    TextView couponMoneyView;
    TextView couponUnitView;
    TextView couponNameView;
    ConstraintLayout layout;
    private Context context;

    public HotBrandDetailCouponsAdapter(Context context, ImageLoader imageLoader, int layoutResId,
                                        List<HotBrandDetailBean.CouponsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotBrandDetailBean.CouponsBean item) {
        layout = helper.findView(R.id.layout);
        RoundImageView backgroundThumb = helper.findView(R.id.backgroundThumb);
         couponMoneyView = helper.findView(R.id.couponMoney);
         couponUnitView = helper.findView(R.id.couponUnit);
         couponNameView = helper.findView(R.id.couponName);

        // The layout position decides whether this is the first, last or a middle item.
        int index = helper.getLayoutPosition();
        if (index == 0) {
        // The cast assumes the item's root view is this layout and carries RecyclerView layout
        // parameters.
        RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) layout.getLayoutParams();
        layoutParams1.setMargins(SystemUtil.dp2px(context, 15), 0,0,0);
                layout.setLayoutParams(layoutParams1);
        } else if (index == getData().size() - 1) {
        RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) layout.getLayoutParams();
        layoutParams1.setMargins(SystemUtil.dp2px(context, 8), 0,SystemUtil.dp2px(context,15),0);
                layout.setLayoutParams(layoutParams1);
        } else {
        // Every branch sets all four margins, so a recycled view never keeps the end margin from
        // an earlier last item.
        RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) layout.getLayoutParams();
        layoutParams1.setMargins(SystemUtil.dp2px(context, 8), 0,0,0);
                layout.setLayoutParams(layoutParams1);

        }

        couponMoneyView.setText(item.getCoupon_money());
        couponUnitView.setText(item.getCoupon_unit());
        couponNameView.setText(item.getCoupon_name());
    }

}
