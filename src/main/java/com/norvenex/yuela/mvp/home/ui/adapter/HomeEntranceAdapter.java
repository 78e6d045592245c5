/*
 * Binds the home entrance grid. Each item loads its thumbnail with 8dp rounded corners. An overlay
 * image plays a looping frame animation only when the entrance type is 1 and is hidden for any
 * other type. The image loader is taken from the app component once, in the constructor, and
 * reused for every item.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HomeEntranceAdapter extends BaseQuickAdapter<HomeBeanNew.EntranceListBean, BaseViewHolder> {

    private Context context;
    private ImageLoader imageLoader;

    public HomeEntranceAdapter(Context context, int layoutResId,
                               List<HomeBeanNew.EntranceListBean> data) {
        super(layoutResId, data);
        this.context = context;
        // The loader is fetched once here, so convert does not look it up per item.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBeanNew.EntranceListBean item) {
        ImageView icon = helper.findView(R.id.image);
        ImageView entrance_dynamic = helper.findView(R.id.entrance_dynamic);

        // Type 1 marks an animated entrance; all other values are treated alike.
        int type = item.getEntrance_type();

        imageLoader.loadImage(context, CustomImageConfig.builder()
                .imageView(icon)
                .url(item.getThumb_url())
                .imageRadius(ArmsUtils.dip2px(context, 8))
                .build());

        if(type == 1){ //动图
            entrance_dynamic.setVisibility(View.VISIBLE);
            entrance_dynamic.setImageResource(R.mipmap.broadcast_in);
            // This cast relies on broadcast_in being a frame-animation drawable.
            AnimationDrawable drawable = (AnimationDrawable) entrance_dynamic.getDrawable();
            // With one-shot off, the animation loops instead of stopping on its last frame.
            drawable.setOneShot(false);
            //开始动画
            drawable.start();
        }else{
            // The overlay is hidden explicitly because holders are reused: an overlay left visible
            // by an earlier type-1 item would otherwise stay on screen.
            entrance_dynamic.setVisibility(View.GONE);
        }

    }
}
