/*
 * Binds a DoubleEleven2021SystemLotteryBean row to the lottery layout and hands both taps to
 * HomePresenter.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.DoubleEleven2021SystemLotteryBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws the Double 11 lottery row (type 24): its top message, its rule (a tap shows the rule dialog,
 * HomePresenter.showLotteryRuleDialog) and its button, which exchanges the system lottery
 * (HomePresenter.exchangeSystemLottery shows the code in its dialog).
 */
public class Double11TopItemProvider extends BaseItemProvider<ProviderMultiEntity> {
    /**
     * Given at construction and shared by every bound row; it receives the exchange and
     * rule-dialog calls.
     */
    private final HomePresenter presenter;

    public Double11TopItemProvider(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType() {
        return 24;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_double11_lottery;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity row) {
        // Cast: rows of type 24 must carry this bean.
        DoubleEleven2021SystemLotteryBean bean = (DoubleEleven2021SystemLotteryBean) row.getData();
        helper.setText(R.id.tv_title, bean.getTop_message());
        DoubleEleven2021SystemLotteryBean.QueryBean query = bean.getQuery();
        // With no query the button text is empty, but a tap still exchanges the lottery.
        helper.setText(R.id.tv_query, query == null ? "" : query.getButton_text());
        // The lottery id is sent as a string, built by appending it to an empty string.
        helper.getView(R.id.tv_query).setOnClickListener(v -> presenter.exchangeSystemLottery(bean.getSystem_lottery_id() + "", getContext()));
        DoubleEleven2021SystemLotteryBean.SystemLotteryRuleBean rule = bean.getSystem_lottery_rule();
        helper.setText(R.id.tv_rule, rule == null ? "" : rule.getTitle());
        // The rule text is hidden when there is no rule; the click listener keeps the rule of this
        // bind.
        helper.getView(R.id.tv_rule).setVisibility(rule == null ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_rule).setOnClickListener(v -> presenter.showLotteryRuleDialog(getContext(), rule));
    }
}
