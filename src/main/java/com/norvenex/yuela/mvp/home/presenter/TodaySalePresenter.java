/*
 * Presents the today's-sale screen through TodaySaleView, working with a TodaySaleFragmentModel2
 * model and a TodaySaleProductListAdapter. Each network action gets the stored authorization value
 * through mApplication, calls the model, and runs the result through RxUtils.handleBaseResult and
 * RxUtils.applySchedulers. It then subscribes with an ErrorHandleSubscriber, so errors reach
 * mErrorHandler and data reaches the view or the adapter. TodaySalePresenterMembersInjector fills
 * the four fields after construction, onDestroy clears them, and every method must run between
 * those two points.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.TodaySaleGroupBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.home.contract.TodaySaleFragmentModel2;
import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleProductListAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TodaySalePresenter extends BasePresenter<TodaySaleFragmentModel2, TodaySaleView> {

    /**
     * Package-private so that TodaySalePresenterMembersInjector can write them. They stay null
     * until TodaySalePresenterFactory.get() injects them.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public TodaySalePresenter(TodaySaleFragmentModel2 model, TodaySaleView rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first. Clearing the references afterwards means a later call to any action
     * would see a null application or error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * A successful response goes unchanged to showProductList. The group id is sent as given.
     */
    public void loadTodaySaleProducts(String group_id) {
        mModel.requestTodaySaleProduct(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"), group_id)
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TodaySaleProductBean>(mErrorHandler) {
                    @Override
                    public void onNext(TodaySaleProductBean bean) {
                        mRootView.showProductList(bean);
                    }
                });
    }

    /**
     * Takes only the stored authorization value and passes the group data to showGroupInfo.
     */
    public void loadTodaySaleGroups() {
        mModel.requestTodaySaleGroup(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TodaySaleGroupBean>(mErrorHandler) {
                    @Override
                    public void onNext(TodaySaleGroupBean bean) {
                        mRootView.showGroupInfo(bean);
                    }
                });
    }

    /**
     * The groupon's group id and id are turned into strings by concatenation, so 7 and 15 are sent
     * as "7" and "15".
     */
    public void remindFlashProduct(TextView v, final String remindStatus, final GrouponListBean groupon, final int pos, final TodaySaleProductListAdapter adapter) {
        mModel.requestFlashProduct(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildFlash(mApplication, remindStatus, groupon.getGroup_id() + "", groupon.getId() + ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<BtnBean>(mErrorHandler) {
                    @Override
                    public void onNext(BtnBean bean) {
                        // "0" sets the sale status to 2 and "1" sets it to 3, each with its own
                        // message. Any other status changes neither and shows nothing.
                        if (TextUtils.equals("0", remindStatus)) {
                            groupon.setSale_status(2);
                            mRootView.showMessage("已取消提醒");
                        } else if (TextUtils.equals("1", remindStatus)) {
                            groupon.setSale_status(3);
                            mRootView.showMessage("已设置提醒");
                        }
                        // Always applied on success. The label comes from the server's button
                        // text, and the whole adapter is refreshed rather than a single position.
                        groupon.setSale_status_text(bean.getButton_text());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Two steps: the share request returns the data, then the thumbnail is turned into a Bitmap
     * that shareWXMiniProgram needs along with the title, selling point and path.
     */
    public void shareFlashProduct(String product_id, String sales_id) {
        mModel.requestFlashProductShare(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildFlashShare(mApplication, product_id, sales_id))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(final ShareBean bean) {
                        // Bound to the main looper, so handleMessage and the share call run on the
                        // main thread. msg.obj is cast straight to Bitmap.
                        MyUtils.returnBitMap(bean.getThumbData(), new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                final Bitmap bmp = (Bitmap) msg.obj;
                                timber.log.Timber.d(">>>>>>>>>" + bmp.getHeight());
                                ShareUtils.shareWXMiniProgram(bean.getImages(), bean.getTitle(), bean.getSelling_point(), bean.getPath(), bmp);
                            }
                        });
                    }
                });
    }

    /**
     * The ShareBean is handed to the view's handleShareInfo, and this presenter does nothing
     * further with it.
     */
    public void shareCommonProduct(String type, String product_id, String sales_id) {
        mModel.requestCommonShare(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildCommonShare(mApplication, type, product_id, sales_id))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean bean) {
                        mRootView.handleShareInfo(bean);
                    }
                });
    }

    /**
     * Saves to the gallery only on the permission success callback. A denial or a permanent denial
     * reaches empty callbacks and saves nothing.
     */
    public void saveBitmapToGallery(final Bitmap bitmap, final String fileName) {
        // The RxPermissions instance wraps AppManager's top activity, which must be a
        // FragmentActivity when this runs, or the cast fails.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(mApplication, bitmap, fileName);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsDenie) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDeniedForever) {

            }
        }, new RxPermissions((FragmentActivity) mAppManager.getTopActivity()), mErrorHandler);
    }
}
