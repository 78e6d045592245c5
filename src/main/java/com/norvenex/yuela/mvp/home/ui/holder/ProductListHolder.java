/*
 * Binds one supermarket product card from a SupermarketProductListBean. It shows the image, a name
 * with an optional tag icon, the selling point, the current price, a struck-through market price
 * and two status texts. Tapping the card opens the product detail screen with the product's id and
 * order source. The click listener is replaced on every bind, so it always refers to the product
 * currently shown.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.norvenex.yuela.R2;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ProductListHolder extends BaseHolder<SupermarketProductListBean> {

    private final Context context;
    private final ImageLoader imageLoader;
    @BindView(R2.id.iv_goods_url)
    YLCircleImageView ivGoodsUrl;
    @BindView(R2.id.iv_tag)
    ImageView ivTag;
    @BindView(R2.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R2.id.tv_selling_point)
    TextView tvSellingPoint;
    @BindView(R2.id.cl_goods)
    FrameLayout clGoods;
    @BindView(R2.id.mtv_goods_price)
    MoneyTextView mtvGoodsPrice;
    @BindView(R2.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R2.id.cl_status)
    ConstraintLayout clStatus;
    @BindView(R2.id.tv_sale_status_text)
    TextView tvSaleStatusText;
    @BindView(R2.id.tv_buy_btn)
    TextView tvBuyBtn;

    public ProductListHolder(View main, List<SupermarketProductListBean> data, Context context) {
        super(main);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull SupermarketProductListBean data, int position) {
        tvSellingPoint.setText(data.getSelling_point());
        // The price is converted to a String for MoneyTextView.setRightText. The market price
        // below gets a "¥ " prefix, so a market_price_fee of 99 reads "¥ 99".
        mtvGoodsPrice.setRightText(data.getPrice_fee()+"");
        tvGoodsPrice.setText("¥ " + data.getMarket_price_fee());
        // Draws a line through the market price text.
        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The sold-quantity text goes into tvSaleStatusText, and the sale-status text becomes the
        // buy button's label.
        tvSaleStatusText.setText(data.getSold_quantity_text());
        tvBuyBtn.setText(data.getSale_status_text());
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getMain_thumb_url())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivGoodsUrl)
                .build());

        // 商品点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转商品详情
                GoodsDetailActivity.startWithOrderSource(context, data.getId() + "", data.getOrder_source());
            }
        });
        // With a tag icon, the icon is loaded without a placeholder or error image, and the name
        // text is left to MyUtils.calculateTag2, which receives the tag view, the name view and
        // the name. Without a tag icon, the name is set as plain text.
        if (!TextUtils.isEmpty(data.getName_icon())) {
            imageLoader.loadImage(context,
                    CustomImageConfig
                            .builder()
                            .url(data.getName_icon())
                            .imageView(ivTag)
                            .build());
            MyUtils.calculateTag2(context, ivTag, tvGoodsName, data.getName());
        } else {
            tvGoodsName.setText(data.getName());
        }

    }
}
