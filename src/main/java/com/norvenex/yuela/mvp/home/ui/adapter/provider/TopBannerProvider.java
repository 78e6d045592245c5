/*
 * Binds the banner row: the row's list data goes to the BannerViewPager through HomeBannerAdapter,
 * and a page tap looks up the banner at that position and passes its redirect fields to
 * JumpUtils.doJump. The context is given to the provider in the constructor through setContext,
 * and convert reads it back with getContext for the adapter and the jump.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.HomeBannerAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Draws the banner row (type 1): the banners in the BannerViewPager home_banner_pager (the pager
 * HomeFragmentNew looks up in this row) through HomeBannerAdapter; a tapped banner leads where its
 * redirect fields say.
 */
public class TopBannerProvider extends BaseItemProvider<ProviderMultiEntity> {

    public TopBannerProvider(Context context) {
        setContext(context);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_top_banner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        // Unchecked assignment: the row's list data must hold BannerBean.ListBean entries, or the
        // cast fails where an entry is read.
        List<HomeBeanNew.BannerBean.ListBean> banners = data.getListData();
        BannerViewPager<HomeBeanNew.BannerBean.ListBean> pager = helper.getView(R.id.home_banner_pager);
        // The adapter and click listener are set before create hands over the banners; the click's
        // position indexes that same list.
        pager.setAdapter(new HomeBannerAdapter(getContext()))
                .setOnPageClickListener((view, position) -> {
                    HomeBeanNew.BannerBean.ListBean bean = banners.get(position);
                    JumpUtils.doJump(getContext(), bean.getRedirect_type(), bean.getWeb_link(), bean.getMp_link(),
                            bean.getApp_path_type(), bean.getExtra());
                })
                .create(banners);
    }
}
