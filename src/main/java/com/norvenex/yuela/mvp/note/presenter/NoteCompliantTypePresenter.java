/*
 * Presenter that loads the list of complaint types and hands it to NoteCompliantTypeView through
 * showTypes. The request goes through the same RxUtils and lifecycle chain as the other
 * presenters, with failures sent to errorHandler.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteComplaintTypeBean;
import com.norvenex.yuela.mvp.note.contract.NoteCompliantTypeContract;
import com.norvenex.yuela.mvp.note.contract.NoteCompliantTypeView;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

// 注释: 举报类型
public class NoteCompliantTypePresenter extends BasePresenter<NoteCompliantTypeContract, NoteCompliantTypeView> {
    /**
     * Target of the ErrorHandleSubscriber in loadComplaintTypes.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public NoteCompliantTypePresenter(NoteCompliantTypeContract model, NoteCompliantTypeView view) {
        super(model, view);
    }

    public void loadComplaintTypes() {
        // Unlike the other requests in these presenters, this one sends no authorization value.
        mModel.requestComplaintType()
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NoteComplaintTypeBean>>(errorHandler) {
                    @Override
                    public void onNext(List<NoteComplaintTypeBean> data) {
                        mRootView.showTypes(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this, application and errorHandler are null, so loadComplaintTypes must not run
        // again.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
