/*
 * Binds one brand-detail product row per call. convert looks up the row's image, title, discount,
 * price and market-price views, fills them from a HotBrandDetailBean.HotBrandProductsBean, and
 * passes the thumbnail URL to the injected ImageLoader. The view fields are shared by every row
 * and reassigned on each convert call, so they only point at the row currently being bound. The
 * Context and ImageLoader come from the constructor and are reused for each image request.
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
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class HotBrandDetailProductsAdapter extends BaseQuickAdapter<HotBrandDetailBean.HotBrandProductsBean, BaseViewHolder> {


    /**
     * These row views are overwritten for every bound item; read them only inside convert, since
     * after it returns they belong to whichever row was bound last.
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

    public HotBrandDetailProductsAdapter(Context context, ImageLoader imageLoader, int layoutResId, List<HotBrandDetailBean.HotBrandProductsBean> data) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, HotBrandDetailBean.HotBrandProductsBean item) {
        productImage = helper.findView(R.id.product_img);
        ImageView discountDirVeiw = helper.findView(R.id.discount_dir);
        nameView = helper.findView(R.id.tv_title);
        discountView = helper.findView(R.id.discount_tv);
        priceView = helper.findView(R.id.price_view);
        marketPriceView = helper.findView(R.id.old_price_tv);
        nameView.setText(item.getP_name());
        // The suffix is appended to whatever number the bean holds; the checks below then decide
        // whether the label is seen.
        discountView.setText(item.getP_discount_num() + "折");
        // Values 0 and 10 hide the label with INVISIBLE rather than GONE, so the row keeps the
        // label's space and nothing shifts; any other value shows it.
        if (item.getP_discount_num() == 0) {
            discountView.setVisibility(View.INVISIBLE);
        } else if (item.getP_discount_num() == 10) {
            discountView.setVisibility(View.INVISIBLE);
        } else {
            discountView.setVisibility(View.VISIBLE);
        }
        // Appending an empty string turns the fee into text before it reaches the price view.
        priceView.setRightText(item.getP_price_fee() + "");
        marketPriceView.setText("¥ " + item.getP_market_price_fee());
        // setFlags replaces the paint's whole flag set with the strike-through flag, so any other
        // flags on this view's paint are cleared.
        marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        helper.setText(R.id.tv_title, item.getP_name());
        // The same default drawable serves as placeholder and error image, so a failed load looks
        // the same as one still in progress.
        imageLoader.loadImage(context,
                CustomImageConfig.builder()
                        .url(item.getP_thumb_url())
                        .errorPic(R.drawable.product_default)
                        .placeholder(R.drawable.product_default)
                        .imageView(productImage)
                        .build());
    }
}
