/*
 * The view hands its refresh layout, two RecyclerViews, back-to-top button and Activity to the
 * presenter, which sets up the lists in initRecyclerView. The presenter also exposes a boolean
 * flag the view can query.
 */
package com.norvenex.yuela.mvp.main.contract;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeContract {
    public interface Presenter extends IBasePresenter<View> {

        void initRecyclerView();

        void doSomething(String data);

        boolean getFlag();
    }

    public interface View extends IBaseView {

        RecyclerView getRvTime();

        SmartRefreshLayout getSmartRefreshLayout();

        RecyclerView getRecyclerView();

        Activity getMainActivity();

        TextView getBackTopBtn();
    }
}
