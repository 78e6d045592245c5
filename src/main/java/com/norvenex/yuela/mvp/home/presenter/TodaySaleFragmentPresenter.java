/*
 * Drives the today's-sale screen through TodaySaleView: it loads sale groups and products, toggles
 * a flash-sale reminder, fetches share data and saves a bitmap to the gallery. Each network method
 * takes an observable from TodaySaleFragmentModel, composes RxUtils.handleBaseResult and
 * RxUtils.applySchedulers, and subscribes with an ErrorHandleSubscriber. Failures go to
 * mErrorHandler, while onNext updates mRootView or the adapter passed in. The four injected fields
 * are set after construction and cleared in onDestroy, so the methods are meant to be called
 * between those two points.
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
import com.norvenex.yuela.mvp.home.model.TodaySaleFragmentModel;
import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleFragmentProductListAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the today's-sale fragment, with one method per server action. Every request sends
 * the stored "authorization" value read through DataHelper, and results reach the view
 * through the inherited field c.
 */
public class TodaySaleFragmentPresenter extends BasePresenter<TodaySaleFragmentModel, TodaySaleView> {

    /**
     * Package-private so that TodaySaleFragmentPresenterMembersInjector can assign them. All four
     * are null until the factory injects them.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public TodaySaleFragmentPresenter(TodaySaleFragmentModel model, TodaySaleView rootView) {
        super(model, rootView);
    }

    /**
     * Runs BasePresenter's cleanup first, then nulls the injected references. Any request method
     * called afterwards would read a null mApplication or mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * group_id is passed through unchanged, and a successful result goes whole to showProductData.
     */
    public void loadTodaySaleProducts(String group_id) {
        mModel.requestTodaySaleProduct(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"), group_id)
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TodaySaleProductBean>(mErrorHandler) {
                    @Override
                    public void onNext(TodaySaleProductBean bean) {
                        mRootView.showProductData(bean);
                    }
                });
    }

    public void loadTodaySaleGroups() {
        mModel.requestTodaySaleGroup(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TodaySaleGroupBean>(mErrorHandler) {
                    @Override
                    public void onNext(TodaySaleGroupBean bean) {
                        mRootView.showGroupData(bean);
                    }
                });
    }

    /**
     * The numeric group id and id are turned into strings by concatenation for the request
     * parameters, so an id of 42 is sent as "42".
     */
    public void remindFlashProduct(TextView v, final String remindStatus, final GrouponListBean groupon, final int pos, final TodaySaleFragmentProductListAdapter adapter) {
        mModel.requestFlashProduct(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildFlash(mApplication, remindStatus, groupon.getGroup_id() + "", groupon.getId() + ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<BtnBean>(mErrorHandler) {
                    @Override
                    public void onNext(BtnBean bean) {
                        // Only remindStatus "0" and "1" change the local sale status, to 2 and 3
                        // respectively, and each shows its own message. Any other value skips both
                        // steps.
                        if (TextUtils.equals("0", remindStatus)) {
                            groupon.setSale_status(2);
                            mRootView.showMessage("已取消提醒");
                        } else if (TextUtils.equals("1", remindStatus)) {
                            groupon.setSale_status(3);
                            mRootView.showMessage("已设置提醒");
                        }
                        // Runs for every status. The server's button text replaces the groupon's
                        // label, and notifyDataSetChanged redraws the whole list, not just the
                        // changed row.
                        groupon.setSale_status_text(bean.getButton_text());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fetches share data, then loads the thumbnail as a Bitmap before sharing, because
     * shareWXMiniProgram takes the image as a Bitmap.
     */
    public void shareFlashProduct(String product_id, String sales_id) {
        mModel.requestFlashProductShare(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildFlashShare(mApplication, product_id, sales_id))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(final ShareBean bean) {
                        // This Handler is bound to the main looper, so handleMessage runs on the
                        // main thread. It expects msg.obj to be a Bitmap.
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
     * The view gets the ShareBean through showShareData and decides what to do with it.
     */
    public void shareCommonProduct(String type, String product_id, String sales_id) {
        mModel.requestCommonShare(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildCommonShare(mApplication, type, product_id, sales_id))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean bean) {
                        mRootView.showShareData(bean);
                    }
                });
    }

    /**
     * The bitmap is saved only when storage permission is granted. Both failure callbacks are
     * empty, so a denial leaves it unsaved with no message.
     */
    public void saveBitmapToGallery(final Bitmap bitmap, final String fileName) {
        // RxPermissions is built from AppManager's top activity cast to FragmentActivity. The top
        // activity must be a FragmentActivity at call time, or the cast throws ClassCastException.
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
