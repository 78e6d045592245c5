/*
 * Declares the order search contract: the view hands its result list, search field and empty-state
 * view to the presenter, whose single operation sets up the list.
 */
package com.norvenex.yuela.mvp.mine.order.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.ClearableEditText;

public class OrderSearchActivityContract {

    public interface View extends IBaseView {

        RecyclerView getRecyclerView();

        ClearableEditText getEtSearch();

        android.view.View getNoDataView();
    }

    public interface Presenter extends IBasePresenter<OrderSearchActivityContract.View> {

        void initRecyclerView();
    }
}
