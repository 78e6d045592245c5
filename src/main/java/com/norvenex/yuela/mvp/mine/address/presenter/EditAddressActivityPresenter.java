/*
 * Presenter for the address edit screen that adds no behaviour beyond RxPresenter and is built
 * through its injectable no-argument constructor.
 */
package com.norvenex.yuela.mvp.mine.address.presenter;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.address.contract.EditAddressActivityContract;

import javax.inject.Inject;

public class EditAddressActivityPresenter extends RxPresenter<EditAddressActivityContract.View>
        implements EditAddressActivityContract.Presenter {
    @Inject
    EditAddressActivityPresenter() {
    }
}
