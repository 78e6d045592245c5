/*
 * Shows one goods row of a SettleOrderBean detail in the goods dialog: a rounded thumbnail, name,
 * quantity, attribute text and price. The image loader is fetched from the app component once in
 * the constructor and reused on every setData call.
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
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SettleOrderDialogGoodsHolder extends BaseHolder<SettleOrderBean.DetailBean> {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvGoodsTitle)
    TextView tvGoodsTitle;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvFormat)
    TextView tvFormat;

    private final Context context;
    private final ImageLoader imageLoader;

    public SettleOrderDialogGoodsHolder(View itemView, List<SettleOrderBean.DetailBean> fenXingList, Context context) {
        super(itemView);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull SettleOrderBean.DetailBean data, int position) {
        // The default portrait drawable serves both while loading and when the URL fails, so the
        // row does not keep the previous item's image while the new one loads.
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getMain_thumb_url())
                .imageRadius(5)
                .errorPic(R.drawable.default_portrait)
                .placeholder(R.drawable.default_portrait)
                .imageView(ivImg)
                .build());


        tvGoodsTitle.setText(data.getName());
        // Quantity is prefixed with x, so a quantity of 3 shows as x3; the price gets the ￥ sign
        // before the value formatted by MyUtils.numTwo.
        tvGoodsNum.setText("x" + data.getQuantity());
        tvFormat.setText(data.getAttr());
        tvGoodsPrice.setText("￥" + MyUtils.numTwo(data.getPrice()));
    }
}
