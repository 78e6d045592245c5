package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.HotBrandListBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the hot brand row (type 21): its title and one line per brand.
 */
public class BrandProvider extends HomeSectionProvider<HomeBeanNew.HotBrand> {
    public BrandProvider() {
        super(21);
    }

    @Override
    String title(ProviderMultiEntity<HomeBeanNew.HotBrand> row) {
        return row.getData().getTitle();
    }

    @Override
    List<String> lines(ProviderMultiEntity<HomeBeanNew.HotBrand> row) {
        List<String> out = super.lines(row);
        for (HotBrandListBean brand : row.getData().getList()) {
            out.add(nz(brand.getHot_brand_name()));
        }
        return out;
    }
}
