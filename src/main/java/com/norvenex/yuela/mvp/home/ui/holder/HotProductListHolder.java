/*
 * Shows one product from a CustomPageHotBean.DefaultTagProductListBean in a list card. The
 * constructor takes the image loader from the app component reached through the context. setData
 * writes only the name, the selling point and the main image, so the other bound views keep
 * whatever the layout or an earlier bind left in them.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HotProductListHolder extends BaseHolder<CustomPageHotBean.DefaultTagProductListBean> {

    /**
     * One loader per holder, shared by each image request in setData.
     */
    private final ImageLoader imageLoader;
    ///////////////////////////////////////////////////////////////////////////
    // 热销榜
    ///////////////////////////////////////////////////////////////////////////
    @BindView(R.id.ivGoodsUrl)
    YLCircleImageView ivGoodsUrl;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvSellingPoint)
    TextView tvSellingPoint;
    @BindView(R.id.clGoods)
    RelativeLayout clGoods;
    @BindView(R.id.tvBuyBtn)
    TextView tvBuyBtn;
    @BindView(R.id.mtvGoodsPrice)
    MoneyTextView mtvGoodsPrice;
    /**
     * Bound to the view with id tvMarketPriceFee, so the field name and the view id differ.
     */
    @BindView(R.id.tvMarketPriceFee)
    TextView tvGoodsPrice;
    @BindView(R.id.tvSaleStatusText)
    TextView tvSaleStatusText;
    @BindView(R.id.clStatus)
    ConstraintLayout clStatus;
    private final Context context;

    public HotProductListHolder(View itemView, List<CustomPageHotBean.DefaultTagProductListBean> beans, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull CustomPageHotBean.DefaultTagProductListBean itemBean, int position) {

        tvGoodsName.setText(itemBean.getName());
        // Concatenating with an empty string turns the value into text whatever its type, and a
        // null selling point shows as the word "null". The image request that follows uses one
        // drawable resource as both placeholder and error image, and draws into ivGoodsUrl.
        tvSellingPoint.setText("" + itemBean.getSelling_point());
        //热销榜
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(itemBean.getMain_thumb_url())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivGoodsUrl)
                .build());
    }

}
