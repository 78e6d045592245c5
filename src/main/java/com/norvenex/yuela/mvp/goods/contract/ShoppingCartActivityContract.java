/*
 * Declares empty view and presenter interfaces that only inherit the base view and presenter
 * contracts.
 */
package com.norvenex.yuela.mvp.goods.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class ShoppingCartActivityContract {


    public interface View extends IBaseView{

    }

    public interface Presenter extends IBasePresenter<View> {

    }

}
