package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.CustomThumbListBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the Double 11 custom thumb row (type 26): its link.
 */
public class ActivityProvider extends HomeSectionProvider<CustomThumbListBean> {
    public ActivityProvider() {
        super(26);
    }

    @Override
    String title(ProviderMultiEntity<CustomThumbListBean> row) {
        return null;
    }

    @Override
    List<String> lines(ProviderMultiEntity<CustomThumbListBean> row) {
        List<String> out = super.lines(row);
        out.add(nz(row.getData().getWeb_link()));
        return out;
    }
}
