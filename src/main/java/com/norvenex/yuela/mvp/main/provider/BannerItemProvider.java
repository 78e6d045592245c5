/*
 * Binds the home-page top section: a horizontal strip of text booths and an auto-looping image
 * carousel. Both are rebuilt from constructor-supplied lists on every convert call. A carousel tap
 * branches on banner type to either a web page or goods detail. A strip tap opens a goods listing
 * for that booth. The goods-detail and listing paths cast mContext to Activity, so it must be an
 * Activity.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.activity.NavigateGoodsActivity;
import com.norvenex.yuela.mvp.main.adapter.HomeTopTextRvAdapter;
import com.norvenex.yuela.mvp.mine.web.activity.H5BannerActivity;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.widget.GlideImageLoaderCorner;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BannerItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;
    /**
     * initTextRv replaces this with a new instance on each call, so it only references the most
     * recently bound strip's manager.
     */
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;

    public BannerItemProvider(Context mContext, List<MainInfoNew.Banner> bannerList, List<MainInfoNew.TopBooths> topBoothsList) {
        this.mContext = mContext;
        this.bannerList = bannerList;
        this.topBoothsList = topBoothsList;

    }

    private List<MainInfoNew.Banner> bannerList;
    private List<MainInfoNew.TopBooths> topBoothsList;

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView rvText = helper.getView(R.id.rv_text);
        // The strip and the carousel read different lists and are set up independently; the strip
        // is simply built first.
        initTextRv(rvText);
        Banner banner = helper.getView(R.id.banner);
        initBanner(banner);
    }

    public void initBanner(Banner banner) {
        List<String> images = new ArrayList<>();
        // The images keep bannerList order, so a carousel position maps straight back to the same
        // bannerList index in the click handler.
        for (int i = 0; i < bannerList.size(); i++) {
            images.add(bannerList.get(i).getThumb());
        }

        //设置banner样式
        banner.setIndicator(new CircleIndicator(banner.getContext()));
        //设置图片加载器
        banner.setAdapter(new GlideImageLoaderCorner());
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

                // The dispatch matches the advert grid. Type 1 opens a web page with title and
                // link, type 2 opens goods detail by banner id, and any other type is ignored.
                switch (bannerList.get(position).getType()) {
                    case 1:
                        H5BannerActivity.open(mContext, bannerList.get(position).getTitle(), bannerList.get(position).getLink());
                        break;
                    case 2:
                        GoodsDetailActivity.StartActivity((Activity) mContext, bannerList.get(position).getBanner_id());
                        break;
                    default:
                        break;
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    public void initTextRv(RecyclerView rvText) {
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvText.setLayoutManager(linearLayoutManager);
        HomeTopTextRvAdapter adapter = new HomeTopTextRvAdapter(mContext, R.layout.layout_home_top_text_rv_item, topBoothsList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 of the strip is not clickable. For example, with four booths only
                // positions 1 to 3 navigate.
                if (position == 0) {
                    return;
                }
                // The booth's ib_id and ib_name come from the same list the adapter was built
                // from, so the adapter position indexes it directly. The trailing flag is 0.
                NavigateGoodsActivity.StartActivity((Activity) mContext, topBoothsList.get(position).getIb_id(), topBoothsList.get(position).getIb_name(), 0);
            }
        });
        rvText.setAdapter(adapter);
    }

    @Override
    public int getItemViewType() {
        // View type 7 routes matching HomeMultipleEntity items to this provider.
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_banner;
    }


}
