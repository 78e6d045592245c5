/*
 * Fills one brand search row with product name, discount label, current price, struck-through
 * market price and thumbnail. Each bind rewrites every view it touches, including the discount
 * label's visibility, so recycled rows keep no leftover state from earlier items.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.BrandSearchBean;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 品牌搜索
 */
public class SearchBrandHolder extends BaseHolder<BrandSearchBean> {

    @BindView(R.id.iv_anchor_thumb)
    RoundImageView ivAnchorThumb;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_discount_num)
    TextView tvDiscountNum;
    @BindView(R.id.mtv_price_fee)
    MoneyTextView mtvPriceFee;
    @BindView(R.id.tv_market_price_fee)
    TextView tvMarketPriceFee;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;

    private final Context context;
    private final ImageLoader imageLoader;

    public SearchBrandHolder(View itemView, List<BrandSearchBean> list, Context mContext) {
        super(itemView);
        this.context = mContext;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    public void setData(@NonNull BrandSearchBean data, int position) {
        tvName.setText(data.getP_name());
        // The discount number gets the 折 suffix, for example 8 becomes 8折.
        tvDiscountNum.setText(data.getP_discount_num() + "折");
        // A discount of 0 or 10 hides the label with INVISIBLE, so it still keeps its space in the
        // layout. For example, 10 sets the text 10折 but does not show it, while 7 shows 7折.
        if (data.getP_discount_num() == 0) {
            tvDiscountNum.setVisibility(View.INVISIBLE);
        } else if (data.getP_discount_num() == 10) {
            tvDiscountNum.setVisibility(View.INVISIBLE);
        } else {
            tvDiscountNum.setVisibility(View.VISIBLE);
        }

        mtvPriceFee.setRightText(data.getP_price_fee() + "");
        tvMarketPriceFee.setText("¥ " + data.getP_market_price_fee());
        // Strike-through is set on the text paint at every bind, so recycled rows keep it.
        tvMarketPriceFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        imageLoader.loadImage(context, CustomImageConfig.builder().url(data.getP_thumb_url()).errorPic(2131165393).placeholder(2131165393).imageView(ivAnchorThumb).build());
    }
}
