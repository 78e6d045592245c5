/*
 * Displays one custom thumbnail from the supermarket section. setData only loads thumb_url into
 * ivThumbUrl through the app's ImageLoader, with no placeholder or error image set.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class CustomListHolder extends BaseHolder<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> {

    private final Context context;

    @BindView(R.id.ivThumbUrl)
    ImageView ivThumbUrl;

    private final ImageLoader imageLoader;

    public CustomListHolder(View itemView, List<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> bannerList, Context context) {
        super(itemView);
        this.context = context;

        // The loader is fetched once in the constructor and reused for each bind of this holder.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean data, int position) {
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getThumb_url())
                .imageView(ivThumbUrl)
                .build());
    }
}
