package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norvenex.yuela.bean.DoubleEleven2021SystemLotteryBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;

import java.util.Collections;
import java.util.List;

/**
 * Draws the Double 11 lottery row (type 24): its top message and its button; a tap exchanges the
 * system lottery (HomePresenter.exchangeSystemLottery shows the code in its dialog).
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

    @Override
    List<String> lines(ProviderMultiEntity<DoubleEleven2021SystemLotteryBean> row) {
        DoubleEleven2021SystemLotteryBean.QueryBean query = row.getData().getQuery();
        return query == null ? super.lines(row) : Collections.singletonList(nz(query.getButton_text()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convert(@NonNull BaseViewHolder helper, ProviderMultiEntity row) {
        super.convert(helper, row);
        DoubleEleven2021SystemLotteryBean bean = ((ProviderMultiEntity<DoubleEleven2021SystemLotteryBean>) row).getData();
        helper.itemView.setOnClickListener(v -> presenter.exchangeSystemLottery(bean.getSystem_lottery_id() + "", getContext()));
    }
}
