package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the icon navigation grid (type 20): one line per icon.
 */
public class GridProvider extends HomeSectionProvider<List<HomeBeanNew.IconNavigationBean.ListBean>> {
    public GridProvider() {
        super(20);
    }

    @Override
    String title(ProviderMultiEntity<List<HomeBeanNew.IconNavigationBean.ListBean>> row) {
        return null;
    }

    @Override
    List<String> lines(ProviderMultiEntity<List<HomeBeanNew.IconNavigationBean.ListBean>> row) {
        List<String> out = super.lines(row);
        for (Object item : row.getListData()) {
            out.add(nz(((HomeBeanNew.IconNavigationBean.ListBean) item).getName()));
        }
        return out;
    }
}
