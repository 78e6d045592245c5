package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the live room row (type 2): its title and one line per room.
 */
public class PromotionProvider extends HomeSectionProvider<HomeBeanNew.LiveRoomBean> {
    public PromotionProvider() {
        super(2);
    }

    @Override
    String title(ProviderMultiEntity<HomeBeanNew.LiveRoomBean> row) {
        return row.getData().getTitle();
    }

    @Override
    List<String> lines(ProviderMultiEntity<HomeBeanNew.LiveRoomBean> row) {
        List<String> out = super.lines(row);
        for (HomeBeanNew.LiveRoomBean.ListBean item : row.getData().getList()) {
            out.add(nz(item.getName()));
        }
        return out;
    }
}
