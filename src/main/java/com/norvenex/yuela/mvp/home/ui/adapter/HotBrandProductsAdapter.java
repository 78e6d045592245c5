/*
 * Binds one hot-brand product row per call. convert finds the row's image, title, discount,
 * current-price and market-price views, fills them from a HotBrandListBean.HotBrandProductsBean,
 * and asks the constructor's ImageLoader to load the thumbnail with that constructor's Context.
 * The view fields are shared across rows and reassigned on each call, so they only refer to the
 * row being bound at that moment.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HotBrandListBean;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class HotBrandProductsAdapter extends BaseQuickAdapter<HotBrandListBean.HotBrandProductsBean, BaseViewHolder> {


    /**
     * Reassigned on every convert call; after it returns they hold the views of the last row
     * bound, not of any particular item.
     */
    RoundImageView productImage;
    TextView nameView;
    TextView discountView;
    MoneyTextView priceView;
    TextView marketPriceView;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    private ImageLoader imageLoader;
    private Context context;

    public HotBrandProductsAdapter(Context context, ImageLoader imageLoader, int layoutResId, List<HotBrandListBean.HotBrandProductsBean> data) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, HotBrandListBean.HotBrandProductsBean item) {
        productImage = helper.findView(R.id.product_img);
        ImageView discountDirVeiw = helper.findView(R.id.discount_dir);
        nameView = helper.findView(R.id.tv_title);
        discountView = helper.findView(R.id.discount_tv);
        priceView = helper.findView(R.id.price_view);
        marketPriceView = helper.findView(R.id.old_price_tv);
        nameView.setText(item.getP_name());
        // The number from the bean is shown with the suffix appended; the checks below only
        // control visibility.
        discountView.setText(item.getP_discount_num() + "折");
        // 0 and 10 both make the label INVISIBLE, which keeps its space in the layout; every other
        // value makes it VISIBLE again, which matters because recycled rows may arrive hidden.
        if (item.getP_discount_num() == 0) {
            discountView.setVisibility(View.INVISIBLE);
        } else if (item.getP_discount_num() == 10) {
            discountView.setVisibility(View.INVISIBLE);
        } else {
            discountView.setVisibility(View.VISIBLE);
        }
        // The fee is handed to the price view as returned by the bean, without conversion.
        priceView.setRightText(item.getP_price_fee());
        marketPriceView.setText("¥ " + item.getP_market_price_fee());
        // setFlags overwrites all paint flags with strike-through alone, dropping any other flags
        // the view's paint had.
        marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        helper.setText(R.id.tv_title, item.getP_name());
        // Placeholder and error image are the same default product drawable, so a missing or
        // failing thumbnail looks like one still loading.
        imageLoader.loadImage(context,
                CustomImageConfig.builder()
                        .url(item.getP_thumb_url())
                        .errorPic(R.drawable.product_default)
                        .placeholder(R.drawable.product_default)
                        .imageView(productImage)
                        .build());
    }
}
