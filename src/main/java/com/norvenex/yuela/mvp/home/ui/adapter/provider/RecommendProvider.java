package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the hot sale row (type 14): its title and one line per goods.
 */
public class RecommendProvider extends HomeSectionProvider<HomeBeanNew.HotBean> {
    public RecommendProvider() {
        super(14);
    }

    @Override
    String title(ProviderMultiEntity<HomeBeanNew.HotBean> row) {
        return row.getData().getTitle();
    }

    @Override
    List<String> lines(ProviderMultiEntity<HomeBeanNew.HotBean> row) {
        List<String> out = super.lines(row);
        for (HomeBeanNew.HotBean.ListBean item : row.getData().getList()) {
            out.add(nz(item.getName()));
        }
        return out;
    }
}
