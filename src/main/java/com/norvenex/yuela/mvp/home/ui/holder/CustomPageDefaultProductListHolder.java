/*
 * Binds one product in a custom page's default tag list. setData copies the bean's name, selling
 * point, prices, sold-quantity text and sale-status text into their views. It then loads the main
 * thumbnail and sets a click listener tied to this item. A tap opens GoodsDetailActivity with the
 * item's id and its own order source, so each product carries where the order came from.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class CustomPageDefaultProductListHolder extends BaseHolder<CustomPageHotBean.DefaultTagProductListBean> {

    private final Context context;

    @BindView(R.id.clGoods)
    FrameLayout clGoods;

    @BindView(R.id.clStatus)
    ConstraintLayout clStatus;

    @BindView(R.id.ivGoodsUrl)
    YLCircleImageView ivGoodsUrl;//商品图片

    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;//商品名称

    @BindView(R.id.tvSellingPoint)
    TextView tvSellingPoint;//商品卖点

    @BindView(R.id.mtvGoodsPrice)
    MoneyTextView mtvGoodsPrice;//商品活动价

    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;//商品售价

    @BindView(R.id.ivTag)
    ImageView ivTag;//商品标签

    @BindView(R.id.tvSaleStatusText)
    TextView tvSaleStatusText;//销量

    @BindView(R.id.tvBuyBtn)
    TextView tvBuyBtn;//立即购买，可按钮更改文字内容

    private final ImageLoader imageLoader;

    public CustomPageDefaultProductListHolder(View itemView, List<CustomPageHotBean.DefaultTagProductListBean> bannerList, Context context) {
        super(itemView);
        this.context = context;

        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull CustomPageHotBean.DefaultTagProductListBean data, int position) {
        tvGoodsName.setText(data.getName());
        tvSellingPoint.setText(data.getSelling_point());
        // Concatenating with "" turns the price into text whatever its type; if the getter returns
        // null, the label reads "null".
        mtvGoodsPrice.setRightText("" + data.getPrice_fee());
        tvGoodsPrice.setText("¥ " + data.getMarket_price_fee());
        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSaleStatusText.setText(data.getSold_quantity_text());
        // The buy button's label comes from the bean's sale-status text, so it changes with each
        // product's status.
        tvBuyBtn.setText(data.getSale_status_text());

        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getMain_thumb_url())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivGoodsUrl)
                .build());

        // A fresh listener is set on every bind and captures this data, so a recycled row opens
        // the product it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a string by concatenation. Unlike BrandHolder, this passes
                // the holder's own context and the item's order source rather than a fixed tag.
                GoodsDetailActivity.startWithOrderSource(context, "" + data.getId(), data.getOrder_source());
            }
        });
    }
}
