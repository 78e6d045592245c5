/*
 * Pairs a view contract that hands out its RecyclerView with a presenter contract whose
 * initRecyclerView prepares that list.
 */
package com.norvenex.yuela.mvp.mine.reward.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class AgentMoneyContract {
    public interface View extends IBaseView{
        RecyclerView getRecyclerView();
    }

    public interface Presenter extends IBasePresenter<View> {
        void initRecyclerView();
    }
}
