/*
 * Pairs the presenter and view roles for the goods purchase-record screen: the view exposes its
 * RecyclerView, and the presenter fills it through initRecyclerView.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

/**
 * Description : 商品消费记录
 */
public class GoodPaymentContract {
    public interface Presenter extends IBasePresenter<View> {

        void initRecyclerView();
    }

    public interface View extends IBaseView {

        RecyclerView getRecyclerView();
    }
}
