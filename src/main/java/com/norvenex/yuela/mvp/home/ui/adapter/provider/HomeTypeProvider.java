package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the custom page's default tag row (type 19): one line per goods with its price.
 */
public class HomeTypeProvider extends HomeSectionProvider<List<CustomPageHotBean.DefaultTagProductListBean>> {
    public HomeTypeProvider() {
        super(19);
    }

    @Override
    String title(ProviderMultiEntity<List<CustomPageHotBean.DefaultTagProductListBean>> row) {
        return null;
    }

    @Override
    List<String> lines(ProviderMultiEntity<List<CustomPageHotBean.DefaultTagProductListBean>> row) {
        List<String> out = super.lines(row);
        for (Object item : row.getListData()) {
            CustomPageHotBean.DefaultTagProductListBean goods = (CustomPageHotBean.DefaultTagProductListBean) item;
            out.add(nz(goods.getName()) + " ¥" + nz(goods.getPrice_fee()));
        }
        return out;
    }
}
