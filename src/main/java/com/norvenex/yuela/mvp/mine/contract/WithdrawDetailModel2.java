/*
 * Declares the three model calls behind the withdrawal-detail screen: income statistics, plus
 * paged reward and withdrawal histories, each returned as a list.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.IncomeStatisticsBean;
import com.norvenex.yuela.bean.RewardDetailBean;
import com.norvenex.yuela.bean.WithdrawalDetailBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the WithdrawDetail screen.
 * Implemented by WithdrawDetailModel; WithdrawDetailPresenter calls it.
 */
public interface WithdrawDetailModel2 extends IModel {
    /**
     * Takes only a token, while the two history calls below also take page and pageSize.
     */
    Observable<BaseResponse<List<IncomeStatisticsBean>>> requestIncomeStatistics(String token);

    Observable<BaseResponse<List<RewardDetailBean>>> requestRewardDetail(String token, int page, int pageSize);

    Observable<BaseResponse<List<WithdrawalDetailBean>>> requestWithdrawal(String token, int page, int pageSize);
}
