/*
 * The presenter requests types and the cart count. Only the cart count has a result callback,
 * getCartNumberSucceed, which delivers a CartNumber to the view.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.mine.CartNumber;

public class MainContract {
    public interface Presenter extends IBasePresenter<View> {

        void getTypes();

        void getCartNumber();

    }

    public interface View extends IBaseView {
        void getCartNumberSucceed(CartNumber cartNumber);
    }
}
