/*
 * Fills the second layout variant of a brand product card. It shows a main image in a
 * YLCircleImageView, an optional tag icon, the name, a struck-through market price, the current
 * price and a selling-point line. setData overwrites every bound view on each call, so a recycled
 * card shows only the new item. Both prices pass through MyUtils.numTwo before display, which
 * differs from ChoiceType1Holder.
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
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ChoiceType2Holder extends BaseHolder<HomeBean.BrandProductBean.ListBeanXXXXXX> {

    private final Context context;

    @BindView(R.id.ivGoodsImg2)
    YLCircleImageView ivGoodsImg2;

    @BindView(R.id.ivTag2)
    ImageView ivTag2;

    @BindView(R.id.tvGoodsName2)
    TextView tvGoodsName2;

    @BindView(R.id.mtvGoodsPrice2)
    MoneyTextView mtvGoodsPrice2;

    @BindView(R.id.tvTip2)
    TextView tvTip2;

    @BindView(R.id.tvOldPrice2)
    TextView tvOldPrice2;

    private final ImageLoader imageLoader;

    public ChoiceType2Holder(View itemView, List<HomeBean.BrandProductBean.ListBeanXXXXXX> bannerList, Context context) {
        super(itemView);
        this.context = context;

        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull HomeBean.BrandProductBean.ListBeanXXXXXX data, int position) {
        // No corner radius is requested from the loader here, unlike ChoiceType1Holder; the image
        // goes straight into the YLCircleImageView.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getMain_thumb_url())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivGoodsImg2)
                .build());

        // A null or empty name_icon hides the tag, and no image request is made for it.
        if (TextUtils.isEmpty(data.getName_icon())) {
            ivTag2.setVisibility(View.GONE);
        } else {
            ivTag2.setVisibility(View.VISIBLE);
            imageLoader.loadImage(context, CustomImageConfig.builder().url(data.getName_icon()).
                    imageView(ivTag2).build());
        }

        tvGoodsName2.setText(data.getName());

        // setPaintFlags replaces all flags, so anti-aliasing must be included alongside the
        // strike-through.
        tvOldPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加删除线
        // The market price is formatted by MyUtils.numTwo and prefixed with a ￥ sign.
        tvOldPrice2.setText("￥" + MyUtils.numTwo(data.getMarket_price_fee()));

        // The MoneyTextView gets only the formatted number on its right side; both sides then
        // receive their typefaces.
        mtvGoodsPrice2.setRightText(MyUtils.numTwo(data.getPrice_fee()));
        mtvGoodsPrice2.setLeftTypeface();
        mtvGoodsPrice2.setRightTypeface();

        MyUtils.setTypeface(tvOldPrice2, context);

        tvTip2.setText(data.getSelling_point());
    }
}
