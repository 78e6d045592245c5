/*
 * Declares the view and presenter interfaces for a screen whose view supplies one RecyclerView and
 * whose presenter fills it in init.
 */
package com.norvenex.yuela.mvp.goods.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class GoodsDeleteActivityContract {


    public interface View extends IBaseView{

        RecyclerView getRecyclerView();

    }

    public interface Presenter extends IBasePresenter<View>{

        void init();

    }

}
