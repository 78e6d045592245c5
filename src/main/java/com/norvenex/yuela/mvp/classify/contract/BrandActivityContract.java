/*
 * Pairs the brand screen's view and presenter. The view exposes its RecyclerView, its refresh
 * layout and an id, and the presenter extends the shared base presenter typed to that view.
 */
package com.norvenex.yuela.mvp.classify.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrandActivityContract {

    public interface View extends IBaseView {

        RecyclerView getRecyclerView();

        SmartRefreshLayout getSmartRefreshLayout();

        //获取品牌类型
        int getId();

    }

    public interface Presenter extends IBasePresenter<View> {

    }
}
