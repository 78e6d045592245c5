/*
 * Shows each redemption picture as a rounded image loaded from the picture's URL. The image loader
 * is taken from the application component when the adapter is built. The context for each load
 * comes from the adapter's own getContext.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.RedemptionRequest.RedeemPicturesBean;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class RedemptionListChildAdapter extends BaseQuickAdapter<RedeemPicturesBean, BaseViewHolder> {
    private ImageLoader imageLoader;

    public RedemptionListChildAdapter(int layoutResId, @Nullable List<RedeemPicturesBean> data) {
        super(layoutResId, data);
        // The loader is reached through the App singleton instead of a passed-in context, so App
        // must already be initialized when this constructor runs.
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RedeemPicturesBean item) {
        RoundImageView iv_pic=helper.getView(R.id.iv_pic);
        // The same default circle drawable is used as the placeholder while loading and as the
        // fallback on error. Corners are rounded by 4 dp converted to pixels.
        imageLoader.loadImage(getContext(), CustomImageConfig.builder()
                .url(item.getUrl())
                .errorPic(R.drawable.default_avator_circle)
                .placeholder(R.drawable.default_avator_circle)
                .imageView(iv_pic)
                .imageRadius(ArmsUtils.dip2px(getContext(),4))
                .build());
    }
}
