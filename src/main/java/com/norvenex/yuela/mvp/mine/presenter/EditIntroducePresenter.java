/*
 * Saves the profile signature and the background music choice, and lists the music a user can pick
 * from. The two edit calls send a body built from the application context. On success they post
 * the new value on the event bus under their own tag, close the view and show a toast. The list
 * call pages through music entries with the shared page size. All three read the saved
 * authorization string, run on view-bound threads, check the base result and send errors to the
 * error handler, but none is bound to the view's lifecycle.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.BgmBean;
import com.norvenex.yuela.mvp.mine.contract.EditIntroduceModelContract;
import com.norvenex.yuela.mvp.mine.contract.EditIntroduceModule;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 修改签名
 */
public class EditIntroducePresenter extends BasePresenter<EditIntroduceModelContract, EditIntroduceModule> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public EditIntroducePresenter(EditIntroduceModelContract model, EditIntroduceModule rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 修改签名
     */
    public void editIntroduce(final String introduce) {
        mModel.requestEditIntroduce(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildEditIntroduce(mApplication, introduce))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        // Posts the text the user typed, not anything from the response, whose
                        // string list is ignored, so subscribers on "note_user_introduce" see the
                        // new signature only after the server accepted it.
                        EventBus.getDefault().post(introduce, "note_user_introduce");
                        // View's killMyself() runs before the toast, so the message is shown as the screen
                        // finishes.
                        mRootView.killMyself();
                        mRootView.showMessage("修改成功");
                    }
                });
    }

    public void loadBgmList(int page) {
        // Each page asks for Constant.LIMIT entries, and the page number is passed through
        // unchanged.
        mModel.requestBgm(DataHelper.getStringSF(mApplication, "authorization"), page, Constant.LIMIT)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<BgmBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BgmBean> bgmBeans) {
                        mRootView.showBgmList(bgmBeans);
                    }
                });
    }

    public void editBgm(String bgm, final String bgmName) {
        // Only the bgm value goes into the request body; bgmName is kept for the success event
        // alone and never reaches the server.
        mModel.requestEditBgm(DataHelper.getStringSF(mApplication, "authorization"), RequestParamUtils.buildEditBgm(mApplication,bgm))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        // Subscribers on "note_user_bgm" get the display name rather than the bgm
                        // value that was saved.
                        EventBus.getDefault().post(bgmName, "note_user_bgm");
                        mRootView.killMyself();
                        // As in editIntroduce, the view is closed first and the toast follows.
                        mRootView.showMessage("修改成功");
                    }
                });
    }
}
