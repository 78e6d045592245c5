/*
 * Shows one custom thumbnail in a list row by loading its url into a single image view through the
 * app-wide image loader.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HotGroupBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HotCustomListHolder extends BaseHolder<HotGroupBean.CustomThumbBean.ListBean> {
    private final Context context;
    @BindView(R.id.ivThumbUrl)
    ImageView ivThumbUrl;
    private final ImageLoader imageLoader;

    /**
     * mDatas is not kept; the loader is taken from the app component reached through context.
     */
    public HotCustomListHolder(View itemView, List<HotGroupBean.CustomThumbBean.ListBean> mDatas, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull HotGroupBean.CustomThumbBean.ListBean data, int position) {
        // errpic is shown both while the image loads and when loading fails. This way a bad or
        // missing url still fills the cell with an image rather than leaving it blank.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getThumb_url())
                .errorPic(R.drawable.errpic)
                .placeholder(R.drawable.errpic)
                .imageView(ivThumbUrl)
                .build());
    }
}
