/*
 * Declares the one model call the card-selection screen needs: the user's bank-card list, fetched
 * with only a token.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BankListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the SelectCard screen.
 * Implemented by SelectCardModel; SelectCardPresenter calls it.
 */
public interface SelectCardContract extends IModel {
    /**
     * The reply wraps a list in the same shape that SelectCardView.showBankList takes.
     */
    Observable<BaseResponse<List<BankListBean>>> requestBankList(String token);
}
