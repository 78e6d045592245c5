/*
 * Fills one product card from a brand product item. It shows a rounded main image, an optional tag
 * icon, the name, a struck-through market price, the current price in a MoneyTextView and a
 * selling-point line. setData sets every bound view on each call, so a recycled card is fully
 * overwritten with the new item's values. The tag icon is loaded only when the item carries an
 * icon URL.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ChoiceType1Holder extends BaseHolder<HomeBean.BrandProductBean.ListBeanXXXXXX> {

    private final Context context;

    @BindView(R.id.ivGoodsImg)
    RoundImageView ivGoodsImg;

    @BindView(R.id.ivTag)
    ImageView ivTag;

    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;

    @BindView(R.id.mtvGoodsPrice)
    MoneyTextView mtvGoodsPrice;

    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;

    @BindView(R.id.tvTip1)
    TextView tvTip1;

    private final ImageLoader imageLoader;

    public ChoiceType1Holder(View itemView, List<HomeBean.BrandProductBean.ListBeanXXXXXX> bannerList, Context context) {
        super(itemView);
        this.context = context;

        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull HomeBean.BrandProductBean.ListBeanXXXXXX data, int position) {
        // Corners are rounded by 6dp converted to pixels for the device; for example, at density 3
        // that is 18px.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getMain_thumb_url())
                .imageRadius(ArmsUtils.dip2px(context, 6.0F))//图片圆角
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivGoodsImg)
                .build());

        // TextUtils.isEmpty treats both null and "" as no icon, so the tag is hidden and no second
        // image request is made.
        if (TextUtils.isEmpty(data.getName_icon())) {
            ivTag.setVisibility(View.GONE);
        } else {
            ivTag.setVisibility(View.VISIBLE);
            imageLoader.loadImage(context, CustomImageConfig.builder().url(data.getName_icon()).
                    imageView(ivTag).build());
        }

        tvGoodsName.setText(data.getName());

        // Strike-through and anti-aliasing are set together because setPaintFlags replaces the
        // whole flag set.
        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加删除线
        // The market price is shown as received, without the MyUtils.numTwo formatting that
        // ChoiceType2Holder applies.
        tvOldPrice.setText("￥" + data.getMarket_price_fee());

        // Only the right part of the MoneyTextView is given text here; both parts then get their
        // typefaces.
        mtvGoodsPrice.setRightText(data.getPrice_fee());
        mtvGoodsPrice.setLeftTypeface();
        mtvGoodsPrice.setRightTypeface();

        MyUtils.setTypeface(tvOldPrice, context);

        tvTip1.setText(data.getSelling_point());
    }
}
