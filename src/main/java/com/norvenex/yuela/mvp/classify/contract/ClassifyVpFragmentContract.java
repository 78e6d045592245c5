/*
 * Pairs the category pager fragment's view and presenter. The view exposes its RecyclerView, a
 * category id, a type, and a setter that takes one boolean flag.
 */
package com.norvenex.yuela.mvp.classify.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class ClassifyVpFragmentContract {

    public interface View extends IBaseView {

        RecyclerView getRecyclerView();

        int getClassifyId();

        int getType();

        void setIsGetList(boolean isLoadMore);

    }

    public interface Presenter extends IBasePresenter<View> {

    }
}
