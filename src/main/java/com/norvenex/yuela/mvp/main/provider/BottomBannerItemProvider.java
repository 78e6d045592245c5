/*
 * Binds a mid-page image carousel from a list of central banners, rebuilding it on every convert
 * call. Every tap opens a goods listing for the tapped banner's ib_id and ib_name. The click
 * handler casts mContext to Activity.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.activity.NavigateGoodsActivity;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.widget.GlideImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BottomBannerItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    private List<MainInfoNew.CentralBanner> bannerList;

    public BottomBannerItemProvider(Context mContext, List<MainInfoNew.CentralBanner> bannerList) {
        this.mContext = mContext;
        this.bannerList = bannerList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        Banner banner = helper.getView(R.id.banner);
        initBanner(banner);
    }

    public void initBanner(Banner banner) {
        List<String> images = new ArrayList<>();
        // Thumbnails are added in list order, so the carousel position indexes bannerList directly
        // in the click handler.
        for (int i = 0; i < bannerList.size(); i++) {
            images.add(bannerList.get(i).getThumb());
        }

        //设置banner样式
        banner.setIndicator(new CircleIndicator(banner.getContext()));
        //设置图片加载器
        banner.setAdapter(new GlideImageLoader());
        //设置图片集合
        banner.setDatas(images);
        //设置自动轮播
        banner.isAutoLoop(true);
        //设置轮播时间
        banner.setLoopTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Unlike the top carousel there is no type check: every slide navigates the same
                // way, with mode flag 0.
                NavigateGoodsActivity
                        .StartActivity((Activity) mContext,
                                bannerList.get(position).getIb_id(),
                                bannerList.get(position).getIb_name(), 0);

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public int getItemViewType() {
        // View type 12 routes matching HomeMultipleEntity items to this provider.
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_bottom_banner;
    }

}
