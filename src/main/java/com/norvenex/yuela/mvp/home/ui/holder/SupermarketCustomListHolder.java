/*
 * Shows one thumbnail from a custom thumb list in the iv_thumb_url ImageView. The image loader
 * comes from the app component once, in the constructor, and each setData call loads that item's
 * thumb URL into the same view.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CustomThumbListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SupermarketCustomListHolder extends BaseHolder<CustomThumbListBean> {

    @BindView(R.id.iv_thumb_url)
    ImageView ivThumbUrl;

    private final Context context;
    private final ImageLoader imageLoader;

    public SupermarketCustomListHolder(View itemView, List<CustomThumbListBean> thumbListBeanList, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull CustomThumbListBean item, int position) {
        // Only an error image is given here; unlike the settle-order holders, there is no
        // placeholder and no corner radius.
        imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getThumb_url())
                .errorPic(R.mipmap.img_refund).imageView(ivThumbUrl).build());
    }
}
