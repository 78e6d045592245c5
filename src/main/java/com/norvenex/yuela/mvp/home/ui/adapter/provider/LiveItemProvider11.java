package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.LiveRoomByCategoryBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;

/**
 * Draws the Double 11 live row (type 27): its title.
 */
public class LiveItemProvider11 extends HomeSectionProvider<LiveRoomByCategoryBean> {
    public LiveItemProvider11() {
        super(27);
    }

    @Override
    String title(ProviderMultiEntity<LiveRoomByCategoryBean> row) {
        return row.getData().getTitle();
    }
}
