/*
 * An empty presenter and view pair; each inherits all its members from IBasePresenter or
 * IBaseView.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class GiftFragmentContract {
    public interface Presenter extends IBasePresenter<View> {
    }

    public interface View extends IBaseView {

    }
}
