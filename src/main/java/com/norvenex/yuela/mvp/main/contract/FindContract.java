/*
 * The presenter has one entry point, init. The view exposes its SmartRefreshLayout, two
 * RecyclerViews and a no-data view for the presenter to drive, and takes refresh-complete and flag
 * updates through setters.
 */
package com.norvenex.yuela.mvp.main.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindContract {
    public interface Presenter extends IBasePresenter<View> {

        void init();
    }

    public interface View extends IBaseView {

        void setRefreshComplete(boolean flag);

        void setGetFlag(boolean flag);

        SmartRefreshLayout getSmartRefreshLayout();

        RecyclerView getRecyclerView();

        RecyclerView getRecyclerViewTag();

        android.view.View getNoDataView();
    }
}
