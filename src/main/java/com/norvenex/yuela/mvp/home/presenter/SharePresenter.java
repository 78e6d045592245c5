/*
 * Fetches share content for the share screen and saves images. Each request method reads the
 * stored authorization token, calls one model endpoint, applies the base-result and scheduler
 * transformers, and hands the single result to one of four ShareView methods chosen per endpoint.
 * No request overrides onError, so failures go only to the injected error handler. saveBitmap
 * instead asks for external storage permission and then writes the bitmap to the gallery.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.mvp.home.contract.ShareContract;
import com.norvenex.yuela.mvp.home.contract.ShareView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.GoodsShareBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.ShareLiveBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SharePresenter extends BasePresenter<ShareContract, ShareView> {

    /**
     * These fields are set after construction by ShareComponentImpl, through
     * SharePresenterMembersInjector; a request run before that gives the token lookup and error
     * handler null.
     */
    ImageLoader mImageLoader;
    AppManager mAppManager;
    Application mApplication;
    RxErrorHandler mErrorHandler;

    public SharePresenter(ShareContract model, ShareView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After base cleanup, the handler, app manager and Application are set to null. A request
        // or saveBitmap call made after this would pass null for them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * RequestParamUtils builds the request body from the Application and the live id, and the
     * token is sent separately. In this method the base-result check comes before the scheduler
     * transformer, the reverse of the double-eleven requests; both orders are used in this class.
     */
    public void shareLive(String liveId) {
        mModel.requestShareLive(DataHelper.getStringSF(mApplication, "authorization")
                , RequestParamUtils.buildShareLive(mApplication, liveId))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShareLiveBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareLiveBean shareLiveBean) {
                        mRootView.showShareLive(shareLiveBean);
                    }
                });
    }

    /**
     * channel, goodsCode and name are used only to build the body through buildShareGoods, in that
     * order.
     */
    public void shareGoods(String channel, String goodsCode, String name) {
        mModel.requestGoodsShare(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildShareGoods(mApplication, channel, goodsCode, name))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(GoodsShareBean goodsShareBean) {
                        mRootView.showGoodsShare(goodsShareBean);
                    }
                });
    }

    /**
     * The four doubleEleven methods differ only in which model endpoint they call. Each sends only
     * the token and shows the result with showShareBean.
     */
    public void doubleElevenCartFeedback() {
        mModel.doubleElevenCartFeedback2021(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean(shareBean);
                    }
                });
    }

    public void doubleElevenFullGift() {
        mModel.doubleElevenFullGift2021(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean(shareBean);
                    }
                });
    }

    public void doubleElevenLotteryDraw() {
        mModel.doubleElevenLotteryDraw2021(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean(shareBean);
                    }
                });
    }

    public void doubleElevenPresell() {
        mModel.doubleElevenPresell2021(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean(shareBean);
                    }
                });
    }

    /**
     * Shows its result with showShareBean2, as requestRedImg2 does, rather than showShareBean.
     */
    public void requestInvitationUser2() {
        mModel.requestInvitationUser(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean2(shareBean);
                    }
                });
    }

    /**
     * This endpoint returns GoodsShareBean, so the result goes to showGoodsShare, the same as
     * shareGoods.
     */
    public void requestNewPackage2() {
        mModel.requestNewPackage(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(GoodsShareBean goodsShareBean) {
                        mRootView.showGoodsShare(goodsShareBean);
                    }
                });
    }

    /**
     * Token-only request, with schedulers applied before the base-result check, ending in
     * showShareBean.
     */
    public void requestOctShare2() {
        mModel.requestOctShare(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean(shareBean);
                    }
                });
    }

    public void requestRedImg2() {
        mModel.requestRedImg(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean2(shareBean);
                    }
                });
    }

    /**
     * shareMingpin2 and shareTeamMotivation2 follow the same token-only pattern as
     * requestOctShare2.
     */
    public void shareMingpin2() {
        mModel.shareMingpin(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean(shareBean);
                    }
                });
    }

    public void shareTeamMotivation2() {
        mModel.shareTeamMotivation(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean(shareBean);
                    }
                });
    }

    /**
     * Needs the top activity to be a FragmentActivity for RxPermissions. The callback holds the
     * bitmap and title until permission is granted. MyUtils.saveBmp2Gallery then stores them using
     * the Application.
     */
    public void saveBitmap(Bitmap bitmap, String title) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                MyUtils.saveBmp2Gallery(mApplication, bitmap, title);
            }

            // Both failure paths are empty, so a refused permission drops the bitmap without
            // telling the view.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, new RxPermissions((FragmentActivity) mAppManager.getTopActivity()), mErrorHandler);

    }


    /**
     * traceUser, goods and title go into the body through buildCommonShare, and the response is
     * shown with showShareBean.
     */
    public void shareCommon(String traceUser, String goods, String title) {
        mModel.requestCommonShare(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildCommonShare(mApplication, traceUser, goods, title))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShareBean(shareBean);
                    }
                });
    }
}
