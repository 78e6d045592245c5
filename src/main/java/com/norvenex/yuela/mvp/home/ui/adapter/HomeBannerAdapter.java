/*
 * Fills each page of a banner view with one home banner entry. The page's image view gets the
 * entry's thumbnail URL through the app-wide image loader, and the launcher icon shows while
 * loading and if loading fails.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.utils.ArmsUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter extends BaseBannerAdapter<HomeBeanNew.BannerBean.ListBean> {
    private final Context context;

    public HomeBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<HomeBeanNew.BannerBean.ListBean> holder,
                                     HomeBeanNew.BannerBean.ListBean data, int position, int pageSize) {
        // The image view is looked up again on every bind, because the holder keeps no reference
        // to it.
        RoundImageView pic = holder.itemView.findViewById(R.id.pic);
        // The loader is fetched from the app component on each bind instead of being cached in a
        // field.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                CustomImageConfig.builder()
                        .url(data.getThumb_url())
                        .cacheStrategy(2)
                        .errorPic(R.mipmap.ic_launcher)
                        .placeholder(R.mipmap.ic_launcher)
                        .imageView(pic)
                        .build());
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses this layout, whatever viewType is passed.
        return R.layout.home_banner_item;
    }
}
