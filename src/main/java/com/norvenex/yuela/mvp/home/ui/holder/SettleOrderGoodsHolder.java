/*
 * Shows one settle-order goods row: the rounded thumbnail on every bind, and the title, price,
 * quantity and spec text only when the row's view type is 2. The views arrive through the
 * @BindView fields, which SettleOrderGoodsHolder_ViewBinding assigns. The image loader is taken
 * from the app component once, in the constructor, and reused on each setData call.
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
import com.norvenex.yuela.bean.SettleOrderBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SettleOrderGoodsHolder extends BaseHolder<SettleOrderBean.DetailBean> {

    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    private final ImageLoader imageLoader;
    private final Context context;

    public SettleOrderGoodsHolder(View itemView, List<SettleOrderBean.DetailBean> detailBeanList, Context context) {
        super(itemView);
        this.context = context;
        // context must reach the app component, because the loader is fetched here once rather
        // than on each bind.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    @Override
    public void setData(@NonNull SettleOrderBean.DetailBean item, int position) {
        // Placeholder and error image are the same drawable, so a failed URL looks the same as one
        // still loading; radius 5 rounds the corners.
        imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getMain_thumb_url())
                .imageRadius(5).errorPic(R.mipmap.img_refund).placeholder(R.mipmap.img_refund).imageView(ivImg).build());
        // For any other view type the four text views keep whatever text they held before this
        // call.
        if (getItemViewType() == 2) {
            tvGoodsTitle.setText(item.getName());
            // The price goes through MyUtils.numTwo and gets a yen sign in front; the quantity
            // becomes x plus the count, so a quantity of 3 shows as x3.
            tvGoodsPrice.setText("￥" + MyUtils.numTwo(item.getPrice()));
            tvGoodsNum.setText("x" + item.getQuantity());
            tvFormat.setText(item.getAttr());
        }
        // The price typeface is applied on every bind, whatever the view type.
        MyUtils.setTypeface(tvGoodsPrice,context);
    }
}
