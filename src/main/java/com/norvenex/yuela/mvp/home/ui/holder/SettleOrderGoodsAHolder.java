/*
 * Binds one goods item of a settlement group into a row with thumbnail, name, attribute text,
 * price and amount. The image and the price typeface are applied on every bind, while the four
 * texts are written only when the holder's view type is 2.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SettleOrderGoodsAHolder extends BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvGoodsTitle)
    TextView tvGoodsTitle;
    @BindView(R.id.tvFormat)
    TextView tvFormat;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;

    private final Context context;
    private final ImageLoader imageLoader;

    public SettleOrderGoodsAHolder(View itemView, List<CartOrderCalculateBean.DetailBean.ListBean> fenXingList, Context context) {
        super(itemView);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull CartOrderCalculateBean.DetailBean.ListBean data, int position) {
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getMain_thumb_url())
                .imageRadius(5)
                .errorPic(R.drawable.default_portrait)
                .placeholder(R.drawable.default_portrait)
                .imageView(ivImg)
                .build());

        // For any other view type these texts are not written by this call. When the type is 2, an
        // amount of 4 displays as x4 and the price gets the ￥ sign before the MyUtils.numTwo
        // result.
        if (getItemViewType() == 2) {
            tvGoodsTitle.setText(data.getName());
            tvGoodsPrice.setText("￥" + MyUtils.numTwo(data.getPrice()));
            tvGoodsNum.setText("x" + data.getAmount());
            tvFormat.setText(data.getAttr());
        }

        // Runs outside the view-type check, so the price view gets this typeface on every bind.
        MyUtils.setTypeface(tvGoodsPrice, context);
    }
}
