package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.content.Context;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the banner row (type 1): one line per banner (its link).
 */
public class TopBannerProvider extends HomeSectionProvider<List<HomeBeanNew.BannerBean.ListBean>> {
    private final Context context;

    public TopBannerProvider(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    String title(ProviderMultiEntity<List<HomeBeanNew.BannerBean.ListBean>> row) {
        return null;
    }

    @Override
    List<String> lines(ProviderMultiEntity<List<HomeBeanNew.BannerBean.ListBean>> row) {
        List<String> out = super.lines(row);
        for (Object item : row.getListData()) {
            out.add(nz(((HomeBeanNew.BannerBean.ListBean) item).getWeb_link()));
        }
        return out;
    }
}
