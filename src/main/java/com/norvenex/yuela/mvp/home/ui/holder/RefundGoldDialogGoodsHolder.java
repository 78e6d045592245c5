/*
 * Fills one goods row of an order's item list. setData loads the item's thumbnail through the
 * app-wide image loader with a corner radius of 5, using the same drawable id as placeholder and
 * error image. It then writes name, quantity, attributes and price into the bound text views.
 * Context and loader are fetched once in the constructor and reused for every bind.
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
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class RefundGoldDialogGoodsHolder extends BaseHolder<OrderDetailBean.ItemsBean> {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    /**
     * Named tvGoodsPrice but bound to the tv_market_price_fee view, and setData writes the item's
     * price here.
     */
    @BindView(R.id.tv_market_price_fee)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_format)
    TextView tvFormat;

    private final Context context;
    private final ImageLoader imageLoader;

    public RefundGoldDialogGoodsHolder(View itemView, List<OrderDetailBean.ItemsBean> list, Context mContext) {
        super(itemView);
        this.context = mContext;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    public void setData(@NonNull OrderDetailBean.ItemsBean data, int position) {
        imageLoader.loadImage(context, CustomImageConfig.builder().url(data.getThumb()).imageRadius(5).errorPic(2131165393).placeholder(2131165393).imageView(ivImg).build());
        tvGoodsTitle.setText(data.getName());
        // Quantity is shown with an x prefix, for example 3 becomes x3.
        tvGoodsNum.setText("x" + data.getNumber());
        tvFormat.setText(data.getAttrs());
        // MyUtils.numTwo turns the price into text before the escaped prefix character is
        // prepended.
        tvGoodsPrice.setText("\uffe5" + MyUtils.numTwo(data.getPrice()));
    }
}
