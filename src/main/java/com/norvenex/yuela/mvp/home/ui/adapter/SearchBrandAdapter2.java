/*
 * Binds brand search results through BaseQuickAdapter. Each row shows the product name, a discount
 * label, the current price, a struck-through market price and a thumbnail. View references are
 * kept in package-visible fields that each convert call reassigns, so between calls they point
 * only at the views of the row bound most recently. llRecommend is annotated for view binding and
 * is set by SearchBrandAdapter2_ViewBinding, not by convert.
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
import com.norvenex.yuela.bean.BrandSearchBean;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SearchBrandAdapter2 extends BaseQuickAdapter<BrandSearchBean, BaseViewHolder> {

    /**
     * Like the view fields after it, this is overwritten on every convert and refers to the last
     * bound row.
     */
    RoundImageView imageView;
    TextView nameView;
    TextView discountView;
    MoneyTextView priceView;
    TextView marketPriceView;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    private ImageLoader imageLoader;
    private Context context;
    public SearchBrandAdapter2(Context context, int layoutResId, List<BrandSearchBean> data) {
        super(layoutResId, data);
        // The image loader comes from the app component reached through the context passed in
        // here.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandSearchBean item) {
        imageView = helper.findView(R.id.ivShow);
        ImageView ivIsDiscount=helper.findView(R.id.iv_is_discount);
        nameView = helper.findView(R.id.text_product_name);
        discountView = helper.findView(R.id.text_discount);
        priceView = helper.findView(R.id.house_monthly_rent);
        marketPriceView = helper.findView(R.id.text_market_price);
        nameView.setText(item.getP_name());
        // The discount number gets a "折" suffix, so 8 shows "8折".
        discountView.setText(item.getP_discount_num()+"折");
        // The label is hidden for 0 and for 10 and shown for any other value. For example, 10 is
        // hidden and 7 is shown. INVISIBLE keeps the label's space in the layout, so the row keeps
        // the same layout whether or not the label shows.
        if(item.getP_discount_num()==0){
            discountView.setVisibility(View.INVISIBLE);
        }else if(item.getP_discount_num()==10){
            discountView.setVisibility(View.INVISIBLE);
        }else {
            discountView.setVisibility(View.VISIBLE);
        }
        // The price becomes text through plain string concatenation, with no rounding and no fixed
        // decimal places.
        priceView.setRightText(item.getP_price_fee()+"");

        marketPriceView.setText("¥ " + item.getP_market_price_fee());
        // getPaint().setFlags replaces all paint flags with strike-through alone.
        marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Sets the same name view that nameView already filled above.
        helper.setText(R.id.text_product_name, item.getP_name());

        // No corner radius is set here. The default circle drawable is used both while loading and
        // on error.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(item.getP_thumb_url())
                .errorPic(R.drawable.default_avator_circle)
                .placeholder(R.drawable.default_avator_circle)
                .imageView(imageView)
                .build());
    }
}
