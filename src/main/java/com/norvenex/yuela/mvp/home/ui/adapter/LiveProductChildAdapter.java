/*
 * Binds one live room per grid cell: its name, short start time and anchor thumbnail, then a
 * status badge chosen by web_status. Status 1 shows the looping animation from R.drawable.live,
 * and every other status loads the item's status image URL into the same badge view.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LiveProductChildAdapter extends BaseQuickAdapter<LiveBean.LiveRoomGroupBean.ListBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;

    public LiveProductChildAdapter(int layoutResId, List<LiveBean.LiveRoomGroupBean.ListBean> data, Context context) {
        super(layoutResId, data);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader();
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean.LiveRoomGroupBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_live_start_time, item.getShort_start_time());
        RoundImageView ivAnchorThumb = (RoundImageView) helper.getView(R.id.iv_anchor_thumb);
        ImageView ivStatus = (ImageView) helper.getView(R.id.iv_status);
        ImageView iv_web_status = (ImageView) helper.getView(R.id.iv_web_status);
        // The anchor thumbnail shows default_people both while loading and when the load fails.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(item.getAnchor_thumb())
                .errorPic(R.drawable.default_people)
                .placeholder(R.drawable.default_people)
                .imageView(ivAnchorThumb)
                .build());
        // Only web_status 1 takes this branch; 0, 2 or any other value falls through to the remote
        // status image.
        if (item.getWeb_status() == 1) {//1直播中
            ivStatus.setImageResource(R.drawable.live);
            // The cast requires R.drawable.live to be an animation drawable; any other drawable
            // type throws ClassCastException here.
            AnimationDrawable animationDrawable = (AnimationDrawable) ivStatus.getDrawable();
            // Because it is not one-shot, the frames loop until stopped instead of halting on the
            // last frame.
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        } else {
            imageLoader.loadImage(context, CustomImageConfig.builder()
                    .url(item.getWeb_status_img())
                    .errorPic(R.drawable.default_people)
                    .placeholder(R.drawable.default_people)
                    .imageView(ivStatus)
                    .build());
        }
    }
}
