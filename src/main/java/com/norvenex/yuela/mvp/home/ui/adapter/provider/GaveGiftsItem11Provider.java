package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.DouleEleven2021FullGift;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import java.util.List;

/**
 * Draws the Double 11 full-gift row (type 25): its button title and content.
 */
public class GaveGiftsItem11Provider extends HomeSectionProvider<DouleEleven2021FullGift> {
    private final HomePresenter presenter;

    public GaveGiftsItem11Provider(HomePresenter presenter) {
        super(25);
        this.presenter = presenter;
    }

    @Override
    String title(ProviderMultiEntity<DouleEleven2021FullGift> row) {
        return row.getData().getButton_title();
    }

    @Override
    List<String> lines(ProviderMultiEntity<DouleEleven2021FullGift> row) {
        List<String> out = super.lines(row);
        out.add(nz(row.getData().getContent()));
        return out;
    }
}
