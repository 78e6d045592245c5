/*
 * Saves either the WeChat name or the display name and tells the rest of the app the new value.
 * Each method sends the typed name in a body built from the application context, together with the
 * saved authorization string. Each chain runs on view-bound threads, checks the base result and
 * sends errors to the error handler. On success it posts the same name on the event bus under its
 * own tag, shows a toast and then closes the view, the reverse of the order on the signature
 * screen.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.mine.contract.EditNameModel2;
import com.norvenex.yuela.mvp.mine.contract.EditNameView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class EditNamePresenter extends BasePresenter<EditNameModel2, EditNameView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public EditNamePresenter(EditNameModel2 model, EditNameView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void editWxName(final String name) {
        mModel.requestModifyWx(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildChangeWx(mApplication, name))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean nullBeans) {
                        // The event carries the name as typed, under "edit_wx_name", and fires
                        // only from onNext, that is, after the server accepted the change.
                        EventBus.getDefault().post(name, "edit_wx_name");
                        mRootView.showMessage("填写成功");
                        mRootView.killMyself();
                    }
                });
    }

    public void editName(final String name) {
        mModel.requestEditName(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildEditName(mApplication, name))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean nullBeans) {
                        // This tag differs from editWxName's, so listeners for the display name do
                        // not react to a WeChat name change.
                        EventBus.getDefault().post(name, "edit_name");
                        mRootView.showMessage("修改成功");
                        mRootView.killMyself();
                    }
                });
    }
}
