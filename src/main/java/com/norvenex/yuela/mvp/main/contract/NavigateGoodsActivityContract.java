/*
 * Presenter setup is split into init, list setup and refresh-layout setup, while getData fetches
 * with a flag for showing a dialog. The view supplies a type and an id, plus its widgets, for the
 * presenter to read.
 */
package com.norvenex.yuela.mvp.main.contract;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NavigateGoodsActivityContract {
    public interface Presenter extends IBasePresenter<View> {
        void init();
        void initRecyclerView();
        void initSmartRefreshLayout();
        void getData(boolean isDialog);
    }

    public interface View extends IBaseView {
        SmartRefreshLayout getSmartRefreshLayout();

        RecyclerView getRecyclerView();

        TextView getBackTopBtn();

        int getType();

        int getId();
    }
}
