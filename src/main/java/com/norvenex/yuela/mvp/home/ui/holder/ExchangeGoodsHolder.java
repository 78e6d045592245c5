/*
 * Shows one exchangeable product in the order-settle flow: its thumbnail, name, exchange price,
 * struck-through market price and action button. ExchangeGoodsHolder_ViewBinding fills the views,
 * and setData writes the bean into them. Each click of the button hands the bean, its spu id, its
 * attributes and its exchange product id to OrderSettlePresenter.loadSkuList, together with the
 * activity's fragment manager. The holder therefore depends on a presenter passed in at
 * construction and on a context that is a FragmentActivity.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.ProductExchangeListBean;
import com.norvenex.yuela.mvp.home.presenter.OrderSettlePresenter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class ExchangeGoodsHolder extends BaseHolder<ProductExchangeListBean> {
    @BindView(R.id.iv_anchor_thumb)
    RoundImageView ivAnchorThumb;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_market_price_fee)
    TextView tvMarketPriceFee;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    private final ImageLoader imageLoader;
    /**
     * The presenter that handles button clicks. It is set once in the constructor.
     */
    private OrderSettlePresenter orderSettlePresenter;
    private final Context context;

    public ExchangeGoodsHolder(View itemView, List<ProductExchangeListBean> data, Context context, OrderSettlePresenter orderSettlePresenter) {
        super(itemView);
        this.context = context;
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.orderSettlePresenter=orderSettlePresenter;
    }

    @Override
    public void setData(@NonNull ProductExchangeListBean data, int position) {

        // The thumbnail is loaded with a corner radius of 5, and the failure drawable serves as
        // both placeholder and error image.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getMain_thumb_url())
                .imageRadius(5)
                .errorPic(R.drawable.image_load_fail)
                .placeholder(R.drawable.image_load_fail)
                .imageView(ivAnchorThumb).build());
        tvName.setText(data.getName());
        // The prices are shown exactly as the bean returns them, with no currency prefix added
        // here, unlike the other product holders.
        tvPrice.setText(data.getExchange_price_fee());
        tvMarketPriceFee.setText(data.getMarket_price_fee());
        tvMarketPriceFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOk.setText(data.getButton_text());
        // A new listener is set on every bind, so a recycled row always acts on the product it
        // currently shows.
        tvOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Throws ClassCastException unless the holder's context is a FragmentActivity.
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                // The ids are turned into strings by concatenation, so a numeric id of 12 becomes
                // "12".
                String product_id=data.getExchange_product_id()+"";
                orderSettlePresenter.loadSkuList(data,data.getSpu_id()+"",data.getAttr(),fragmentManager,product_id);
            }
        });
    }
}
