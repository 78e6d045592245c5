/*
 * Lets the card-selection presenter pass the fetched bank list to the screen.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.BankListBean;

import java.util.List;

/**
 * View contract of the SelectCard screen.
 * SelectCardPresenter calls it.
 */
public interface SelectCardView extends IView {
    /**
     * Takes the list type that SelectCardContract.requestBankList returns.
     */
    void showBankList(List<BankListBean> o);
}
