/*
 * Backs the hot-sale screen. It loads sale groups and a group's products, and toggles a product's
 * sale reminder by updating the item in place and refreshing its adapter. It also fetches share
 * data, either for an immediate WeChat mini-program share or for the view to display. Each request
 * reads the stored "authorization" token through application, runs through RxUtils result handling
 * and the view's schedulers, and sends failures to errorHandler. saveBitmapToGallery writes an
 * image only after storage permission is granted. The fields are never assigned in this class and
 * are nulled in onDestroy.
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

import com.norvenex.yuela.mvp.home.contract.HotContract;
import com.norvenex.yuela.mvp.home.contract.HotModule;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.HotGroupBean;
import com.norvenex.yuela.bean.HotProductBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.HotGroupProductListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

public class HotPresenter extends BasePresenter<HotContract, HotModule> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public HotPresenter(HotContract model, HotModule rootView) {
        super(model, rootView);
    }

    /**
     * 释放一些资源
     */
    @Override
    public void onDestroy() {
        // After this runs, any request method would read a null application and errorHandler, so
        // the view has to stop issuing requests before destruction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * id selects the group whose products are loaded; only a successful response reaches
     * showProducts.
     */
    public void loadHotProducts(String id) {
        mModel.requestHotProduct(DataHelper.getStringSF(application, "authorization"), id)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HotProductBean>(errorHandler) {
                    @Override
                    public void onNext(HotProductBean hotProductBean) {
                        mRootView.showProducts(hotProductBean);
                    }
                });
    }

    /**
     * Takes no paging arguments, so the group list comes back in one call to showGroups.
     */
    public void loadHotGroups() {
        mModel.requestHotSaleGroup2(DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HotGroupBean>(errorHandler) {
                    @Override
                    public void onNext(HotGroupBean hotGroupBean) {
                        mRootView.showGroups(hotGroupBean);
                    }
                });
    }


    /**
     * status is the state sent to the server, built together with the item's group id and product
     * id as strings. The item object is changed directly, and the whole adapter is refreshed
     * afterwards.
     */
    public void toggleRemind(TextView flTxt, String status, HotProductBean.ListBean item, int position, HotGroupProductListAdapter adapter) {
        mModel.requestHotRemind(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildFlash(application, status, item.getGroup_id() + "", item.getId() + ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<BtnBean>(errorHandler) {
                    @Override
                    public void onNext(BtnBean btnBean) {
                        // A status of "0" (cancel) sets sale_status 2 and "1" (set) sets 3. Any
                        // other status changes no sale_status and shows no message.
                        if (TextUtils.equals("0", status)) {//取消提醒
                            item.setSale_status(2);
                            mRootView.showMessage("已取消提醒");
                        } else if (TextUtils.equals("1", status)) {
                            item.setSale_status(3);
                            mRootView.showMessage("已设置提醒");
                        }
                        // The button label always comes from the response, even when status is
                        // neither "0" nor "1".
                        item.setSale_status_text(btnBean.getButton_text());
                        adapter.notifyDataSetChanged();

                    }
                });
    }


    /**
     * The result never reaches the view. The presenter fetches the thumbnail and shares straight
     * away, with no dialog.
     */
    public void shareFlashProduct(String goodsId, String flashGoodsInfoId) {
        mModel.requestFlashProductShare(DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.buildFlashShare(application, goodsId, flashGoodsInfoId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        // returnBitMap delivers the bitmap as msg.obj. Using the main looper keeps
                        // the WeChat share call on the UI thread.
                        MyUtils.returnBitMap(shareBean.getThumbData(), new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                Bitmap bitmap = (Bitmap) msg.obj;
                                Timber.d(">>>>>>>>>" + bitmap.getHeight());
                                ShareUtils.shareWXMiniProgram(shareBean.getImages(), shareBean.getTitle(), shareBean.getSelling_point(), shareBean.getPath(), bitmap);
                            }
                        });

                    }
                });
    }


    /**
     * The third argument fills the buildCommonShare slot that HotBrandListPresenter fills with an
     * image URL. The ShareBean goes to the view.
     */
    public void requestCommonShare3(String extension, String mId, String eventTypeReport) {
        mModel.requestCommonShare(DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.buildCommonShare(application, extension, mId, eventTypeReport))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShare(shareBean);
                    }
                });
    }

    /**
     * 保存图片到图库
     */
    public void saveBitmapToGallery(Bitmap bitmap, String filename) {
        // The bitmap is written only once storage permission is granted; both denial callbacks are
        // empty. The current activity is cast to FragmentActivity for RxPermissions, so it must be
        // one.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(application, bitmap, filename);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, new RxPermissions((FragmentActivity) appManager.getCurrentActivity()), errorHandler);
    }

}
