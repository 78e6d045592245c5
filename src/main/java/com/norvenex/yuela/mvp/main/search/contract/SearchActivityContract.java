/*
 * Defines the search screen's view and presenter pair: the view exposes its result list, search
 * field and empty-state view, and the presenter sets up that list.
 */
package com.norvenex.yuela.mvp.main.search.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.ClearableEditText;

public class SearchActivityContract {
    public interface View extends IBaseView {
        RecyclerView getRecyclerView();

        ClearableEditText getEtSearch();

        /**
         * Fully qualified because the enclosing interface is itself named View.
         */
        android.view.View getNoDataView();
    }

    public interface Presenter extends IBasePresenter<View> {
        void initRecyclerView();
    }
}
