package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the Double 11 today's sale row (type 13): its title and one line per goods.
 */
public class TodaySaleItem11Provider extends HomeSectionProvider<HomeBeanNew.GrouponBean> {
    public TodaySaleItem11Provider() {
        super(13);
    }

    @Override
    String title(ProviderMultiEntity<HomeBeanNew.GrouponBean> row) {
        return row.getData().getTitle();
    }

    @Override
    List<String> lines(ProviderMultiEntity<HomeBeanNew.GrouponBean> row) {
        List<String> out = super.lines(row);
        for (GrouponListBean item : row.getData().getList()) {
            out.add(nz(item.getName()));
        }
        return out;
    }
}
