/*
 * Renders cost-breakdown rows of a cart order calculation. Each row has an optional icon, a title,
 * a price text coloured by the item's style type, and a right arrow shown when the item's more
 * flag is 1. The image loader is resolved from the App instance, while loads use the context
 * handed to the constructor.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class CostDetailAdapter extends BaseQuickAdapter<CartOrderCalculateBean.CostDetailBean.ListBean, BaseViewHolder> {

    Context context;
    ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();

    public CostDetailAdapter(int layoutResId, List<CartOrderCalculateBean.CostDetailBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartOrderCalculateBean.CostDetailBean.ListBean item) {
        ImageView ivCostDetail = helper.getView(R.id.iv_cost_detail);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPriceText = helper.getView(R.id.tv_price_text);
        ImageView ivArrowRight = helper.getView(R.id.iv_arrow_right);
        // The icon view is hidden when the icon URL is empty, but the load below runs either way.
        if (TextUtils.isEmpty(item.getIcon())) {
            ivCostDetail.setVisibility(View.GONE);
        } else {
            ivCostDetail.setVisibility(View.VISIBLE);
        }
        imageLoader.loadImage(
                context, CustomImageConfig.builder()
                        .url(item.getIcon())
                        .errorPic(R.drawable.error_goods)
                        .placeholder(R.drawable.error_goods)
                        .imageView(ivCostDetail)
                        .build()
        );
        tvTitle.setText(item.getTitle());
        tvPriceText.setText(item.getPrice_text());
        // Style 0 and style 1 each set a fixed colour; any other value keeps whatever colour the
        // view already has, which on a recycled row comes from the item bound before.
        switch (item.getStyle_type()) {
            case 0:
                tvPriceText.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                tvPriceText.setTextColor(Color.parseColor("#FA445B"));
                break;
            default:
                break;
        }
        item.getIs_show_separator();
        // getMore() is dereferenced without a check, so each item needs a more object.
        if (item.getMore().getIs_show() == 1) {
            ivArrowRight.setVisibility(View.VISIBLE);
        } else {
            ivArrowRight.setVisibility(View.GONE);
        }
    }
}
