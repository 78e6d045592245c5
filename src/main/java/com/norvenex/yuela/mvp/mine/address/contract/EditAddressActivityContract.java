/*
 * Declares empty view and presenter interfaces for the address edit screen, adding nothing to the
 * base interfaces.
 */
package com.norvenex.yuela.mvp.mine.address.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class EditAddressActivityContract {
    public interface View extends IBaseView{

    }

    public interface Presenter extends IBasePresenter<EditAddressActivityContract.View>{

    }
}
