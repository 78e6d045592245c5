/*
 * Fills one product card on a supermarket custom page: the selling point, the current price and a
 * struck-through market price, the sold quantity text, the sale status on the buy button, the main
 * image, and the name with an optional icon tag. Each bind also sets a click listener on the whole
 * row that opens the goods detail screen for this item. The image loader is fetched once in the
 * constructor and serves both image loads in setData.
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

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * des:超市 自定义页面商品
 */
public class SupermarketProductListHolder extends BaseHolder<CustomPageHotBean.ProductListBean.ListBean> {

    @BindView(R.id.iv_goods_url)
    YLCircleImageView ivGoodsUrl;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_selling_point)
    TextView tvSellingPoint;
    @BindView(R.id.cl_goods)
    FrameLayout clGoods;
    @BindView(R.id.mtv_goods_price)
    MoneyTextView mtvGoodsPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_sale_status_text)
    TextView tvSaleStatusText;
    @BindView(R.id.tv_buy_btn)
    TextView tvBuyBtn;
    @BindView(R.id.cl_status)
    ConstraintLayout clStatus;

    private final Context context;
    private final ImageLoader imageLoader;

    public SupermarketProductListHolder(View itemView, List<CustomPageHotBean.ProductListBean.ListBean> listBeanList, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull CustomPageHotBean.ProductListBean.ListBean item, int position) {
        tvSellingPoint.setText(item.getSelling_point());
        // price_fee becomes text by joining it with an empty string, so it shows in the value's
        // plain string form, without rounding to two decimal places.
        mtvGoodsPrice.setRightText(item.getPrice_fee()+"");
        tvGoodsPrice.setText("¥ " + item.getMarket_price_fee());
        // setFlags sets the paint's flags to exactly STRIKE_THRU_TEXT_FLAG on every bind, so the
        // market price is always drawn struck through.
        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSaleStatusText.setText(item.getSold_quantity_text());
        // The buy button label comes from the item's sale status text, while tvSaleStatusText
        // holds the sold quantity text.
        tvBuyBtn.setText(item.getSale_status_text());

        imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getMain_thumb_url())
                .errorPic(R.mipmap.img_refund).placeholder(R.mipmap.img_refund).imageView(ivGoodsUrl).build());
        // Each bind sets a new listener that replaces the old one, so a reused row opens the item
        // it now shows; the id is passed as a string together with the item's order source.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.startWithOrderSource(context,item.getId()+"",item.getOrder_source());
            }
        });
        // When a name icon exists, the icon is loaded into ivTag and the name goes to
        // MyUtils.calculateTag2 along with ivTag and tvGoodsName, instead of being set directly;
        // without an icon, only the plain name is set and ivTag is left untouched.
        if (!TextUtils.isEmpty(item.getName_icon())) {
            imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getName_icon()).imageView(ivTag).build());
            MyUtils.calculateTag2(context, ivTag, tvGoodsName, item.getName());
        } else {
            tvGoodsName.setText(item.getName());
        }
    }
}
