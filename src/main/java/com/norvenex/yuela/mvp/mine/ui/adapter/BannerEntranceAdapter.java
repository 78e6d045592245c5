/*
 * Binds banner entrance tiles, each showing a circular icon above or beside its title. The
 * ImageLoader is taken once from the app component reached through the constructor's context. That
 * same context is used for every image load.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.MineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BannerEntranceAdapter extends BaseQuickAdapter<MineBean.BannerEntrance.ListBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    Context context;

    public BannerEntranceAdapter(int layoutResId, List<MineBean.BannerEntrance.ListBean> data, String icon, Context context) {
        super(layoutResId, data);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();

    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.BannerEntrance.ListBean item) {
        TextView tvText = helper.getView(R.id.tv_title);
        ImageView ivEntranceImg = helper.getView(R.id.item_entrance_img);
        // Icons load as circles, with iv_default shown while loading and when the load fails.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(item.getIcon())
                .errorPic(R.mipmap.iv_default)
                .placeholder(R.mipmap.iv_default)
                .imageView(ivEntranceImg)
                .isCircle(true)
                .build());
        tvText.setText(item.getTitle());

    }


}
