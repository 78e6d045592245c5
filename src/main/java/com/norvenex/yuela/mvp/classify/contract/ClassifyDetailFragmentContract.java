/*
 * Pairs the category detail fragment's view and presenter. The view exposes its list, no-data view
 * and refresh layout, along with first and second ids, a type, a page, a page size and a sort key.
 * The presenter returns a product list.
 */
package com.norvenex.yuela.mvp.classify.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 品牌中分类详情
 */
public class ClassifyDetailFragmentContract {

    public interface View extends IBaseView {

        RecyclerView getRecyclerView();

        int getFirstId();

        int getSecondId();

        int getType();

        android.view.View getNoDataView();

        SmartRefreshLayout getSmartLayout();

        void setIsGetList(boolean isGetList);

        int getLimit();

        int getPage();

        String getSort();

        void setPage();
    }

    public interface Presenter extends IBasePresenter<View> {

        List<BrandInfo.Product> getList();

    }

}
