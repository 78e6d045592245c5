package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.DoubleElevenPresellBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;

/**
 * Draws the Double 11 presell row (type 23).
 */
public class PreHeat11ItemProvider extends HomeSectionProvider<DoubleElevenPresellBean> {
    private final HomePresenter presenter;

    public PreHeat11ItemProvider(HomePresenter presenter) {
        super(23);
        this.presenter = presenter;
    }

    @Override
    String title(ProviderMultiEntity<DoubleElevenPresellBean> row) {
        return null;
    }
}
