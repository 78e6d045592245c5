package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.DoubleEleven2021SystemLotteryBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;

/**
 * Draws the Double 11 lottery row (type 24): its top message.
 */
public class Double11TopItemProvider extends HomeSectionProvider<DoubleEleven2021SystemLotteryBean> {
    private final HomePresenter presenter;

    public Double11TopItemProvider(HomePresenter presenter) {
        super(24);
        this.presenter = presenter;
    }

    @Override
    String title(ProviderMultiEntity<DoubleEleven2021SystemLotteryBean> row) {
        return row.getData().getTop_message();
    }
}
