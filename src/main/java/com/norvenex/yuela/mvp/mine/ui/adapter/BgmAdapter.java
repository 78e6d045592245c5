/*
 * Binds BgmBean entries as circular images, each with a check mark when the bean reports it is
 * checked. The ImageLoader and context come from the caller and are reused for every row.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.BgmBean;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class BgmAdapter extends BaseQuickAdapter<BgmBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;

    public BgmAdapter(int layoutResId, List<BgmBean> data, ImageLoader imageLoader, Context context) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BgmBean item) {
        YLCircleImageView circleImageView = helper.findView(R.id.civ_img);
        ImageView ivChecked = helper.findView(R.id.iv_if_check);
        // Only is_checked equal to 1 shows the mark; any other value hides it. Both branches set
        // visibility, so a recycled row never keeps an old mark.
        if (item.getIs_checked() == 1){
            ivChecked.setVisibility(View.VISIBLE);
        }
        else {
            ivChecked.setVisibility(View.GONE);
        }
        String imgUrl = item.getUrl();

        // The URL is passed without placeholder or error images, loaded into the circular view.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(imgUrl)
                .imageView(circleImageView)
                .build());
    }
}
