/*
 * Renders one OrderDetailBean.ItemsBean goods entry as a rounded thumbnail loaded from getThumb
 * through the app image loader. For item view type 2 it also shows the title, the yen-prefixed
 * price and an "x" count taken from getNumber. The loader is fetched once in the constructor. The
 * views are optional bindings, so the price typeface is applied only when that view exists.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.R2;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class OrderRefundGoodsHolder extends BaseHolder<OrderDetailBean.ItemsBean> {


    @BindView(R2.id.iv_img)
    @Nullable
    ImageView ivImg;
    @BindView(R2.id.tv_goods_title)
    @Nullable
    TextView tvGoodsTitle;
    @BindView(R2.id.tv_goods_num)
    @Nullable
    TextView tvGoodsNum;
    @BindView(R2.id.tv_format)
    @Nullable
    TextView tvFormat;
    /**
     * Bound to the tv_market_price_fee id, the same id OrderListGoodsHolder uses for its price,
     * but under a different field name.
     */
    @BindView(R2.id.tv_market_price_fee)
    @Nullable
    TextView tvGoodsPrice;

    private final ImageLoader imageLoader;
    private final Context context;

    public OrderRefundGoodsHolder(View itemView, List<OrderDetailBean.ItemsBean> mData, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull OrderDetailBean.ItemsBean data, int position) {
        //设置图片圆角角度
        int roundRadius = ArmsUtils.dip2px(context, 6.0F);
        // The radius is 6 dp converted to pixels, and the same placeholder image covers both
        // loading and failure.
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getThumb())
                .errorPic(R.drawable.picsmall)
                .placeholder(R.drawable.picsmall)
                .imageView(ivImg)
                .imageRadius(roundRadius)
                .build());
        // Other view types keep the layout's own text; only the image and the price typeface are
        // applied to them.
        if (getItemViewType() == 2) {
            tvGoodsTitle.setText(data.getName());
            tvGoodsPrice.setText("￥"+ MyUtils.numTwo(data.getPrice()));
            tvGoodsNum.setText("x"+data.getNumber());
        }
        if (tvGoodsPrice != null) {
            MyUtils.setTypeface(tvGoodsPrice,context);
        }

    }
}
