/*
 * The presenter has setup steps plus three separate fetches: new, popular and hot. Each takes a
 * dialog flag. The view supplies its refresh layout, its list and a type for the presenter to
 * read.
 */
package com.norvenex.yuela.mvp.main.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelfSupportActivityContract {
    public interface Presenter extends IBasePresenter<View> {
        void init();
        void initRecyclerView();
        void initSmartRefreshLayout();
        void getNewData(boolean isDialog);
        void getPopular(boolean isDialog);
        void getHot(boolean isDialog);
    }

    public interface View extends IBaseView {
        SmartRefreshLayout getSmartRefreshLayout();

        RecyclerView getRecyclerView();

        int getType();
    }
}
