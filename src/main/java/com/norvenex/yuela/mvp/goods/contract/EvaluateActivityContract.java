/*
 * Pairs the view and presenter interfaces for the goods comment screen. The view hands out its
 * comment list, filter list, star row and refresh layout, and takes back a rating text; the
 * presenter exposes init.
 */
package com.norvenex.yuela.mvp.goods.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluateActivityContract  {

    public interface View extends IBaseView{

        RecyclerView getRecyclerView();

        RecyclerView getRecyclerViewClassify();

        RecyclerView getRecyclerViewStar();

        SmartRefreshLayout getSmartRefreshLayout();

        void setRio(String RIo);

        /**
         * Goods id sent with every comment request.
         */
        int getGoodsID();

    }

    public interface Presenter extends IBasePresenter<EvaluateActivityContract.View>{
        void init();
    }
}
