/*
 * Serves as the view side of the withdrawal-detail screen despite its name, with one show method
 * per model call, each taking the list type that call returns.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.IncomeStatisticsBean;
import com.norvenex.yuela.bean.RewardDetailBean;
import com.norvenex.yuela.bean.WithdrawalDetailBean;

import java.util.List;

/**
 * View contract of the WithdrawDetail screen.
 * Implemented by WithdrawDetailActivity; WithdrawDetailPresenter calls it.
 */
public interface WithdrawDetailModule extends IView {
    /**
     * The methods here are in a different order from WithdrawDetailModel2's, so match them by
     * type, not by position.
     */
    void showRewardDetails(List<RewardDetailBean> rewardList);

    void showIncomeStatistics(List<IncomeStatisticsBean> incomeList);

    void showWithdrawalDetails(List<WithdrawalDetailBean> withdrawalList);
}
