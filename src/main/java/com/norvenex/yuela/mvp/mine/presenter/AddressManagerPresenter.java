/*
 * Loads the address list with the token stored under "authorization" and hands the beans to the
 * view. The chain is bound to the view's lifecycle, and onDestroy drops the Application and error
 * handler references.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.AddressListBean;
import com.norvenex.yuela.mvp.mine.contract.AddressManagerModelContract;
import com.norvenex.yuela.mvp.mine.contract.AddressManagerViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddressManagerPresenter extends BasePresenter<AddressManagerModelContract, AddressManagerViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AddressManagerPresenter(AddressManagerModelContract model, AddressManagerViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Can be called again to reload, and each call replaces the view's list with the server's
     * latest result.
     */
    public void loadAddressList(){
        mModel.requestAddressListData(DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<AddressListBean>>(errorHandler) {
                    // The empty override also skips ErrorHandleSubscriber's default routing to
                    // errorHandler, so a failed load shows nothing and the view keeps whatever
                    // list it already had.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // errors are deliberately ignored here
                    }

                    @Override
                    public void onNext(List<AddressListBean> addressListBeans) {
                        mRootView.showAddressList(addressListBeans);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a loadAddressList call after this point would pass
        // null to getStringSF and to the subscriber.
        this.errorHandler = null;
        this.application = null;
    }
}
