/*
 * Shows only the thumbnail of one line from a cart order calculation result, loading it into the
 * ImageView bound to iv_img. The image loader is taken from the app component once, at
 * construction, and reused on every bind.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SettleOrderGoodsNewHolder extends BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> {

    @BindView(R.id.iv_img)
    ImageView ivImg;

    private final Context context;
    private final ImageLoader imageLoader;

    public SettleOrderGoodsNewHolder(View itemView, List<CartOrderCalculateBean.DetailBean.ListBean> detailBeanList, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull CartOrderCalculateBean.DetailBean.ListBean item, int position) {
        // The options match the settle-order holder: radius 5, and one drawable serving as both
        // placeholder and error image, so a missing or failing URL leaves that image showing.
        imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getMain_thumb_url())
                .imageRadius(5).errorPic(R.mipmap.img_refund).placeholder(R.mipmap.img_refund).imageView(ivImg).build());
    }
}
