/*
 * Splits a row's icons into pages and shows them in a Banner through IconNavigationBannerAdapter,
 * one page per banner item.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.ui.adapter.IconNavigationBannerAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the icon navigation (type 20): the icons in pages of ten (two rows of the adapter's five
 * columns) through IconNavigationBannerAdapter; a tapped icon jumps as IconNavigationAdapter says.
 */
public class GridProvider extends BaseItemProvider<ProviderMultiEntity> {
    private static final int PAGE_SIZE = 10;

    @Override
    public int getItemViewType() {
        return 20;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_icon_navigation;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        List<HomeBeanNew.IconNavigationBean.ListBean> icons = data.getListData();
        List<List<HomeBeanNew.IconNavigationBean.ListBean>> pages = new ArrayList<>();
        // Steps by PAGE_SIZE and cuts at the end of the list: 23 icons give pages of 10, 10 and 3,
        // and no icons give no pages.
        for (int i = 0; i < icons.size(); i += PAGE_SIZE) {
            // Each page is copied into its own ArrayList rather than kept as a subList view of
            // icons.
            pages.add(new ArrayList<>(icons.subList(i, Math.min(icons.size(), i + PAGE_SIZE))));
        }
        Banner banner = helper.getView(R.id.icon_navigation_banner);
        // Auto loop is turned off, so the banner does not page by itself.
        banner.setAdapter(new IconNavigationBannerAdapter(getContext(), pages)).isAutoLoop(false);
    }
}
