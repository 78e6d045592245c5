/*
 * Drives the hot-brand screens. Each request method reads the stored "authorization" token from
 * shared preferences through application and calls one model endpoint. It runs the result through
 * RxUtils.handleBaseResult and the view's schedulers, then passes the payload to a single
 * BrandInfoView callback. Errors go to errorHandler, and the view gets no callback on failure.
 * requestHotBrandShare2 instead opens a bottom share dialog whose buttons share to WeChat as a
 * mini program, share the preview image, or save it to the gallery after a storage permission
 * check. errorHandler, application and appManager are never assigned here and are nulled in
 * onDestroy, so requests only work between their assignment and onDestroy.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.BrandInfoView;
import com.norvenex.yuela.mvp.home.contract.HotBrandListContract;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.BrandInfoBean;
import com.norvenex.yuela.bean.HotBrandBean;
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

public class HotBrandListPresenter extends BasePresenter<HotBrandListContract, BrandInfoView> {
    /**
     * Read by every request at the moment it subscribes, so whatever value the field holds then is
     * the handler that receives that request's errors.
     */
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    /**
     * Last file name worked out by the save button. It survives between dialog openings, so an
     * image URL with no separator reuses the previous name, or null on first use.
     */
    private String imageName;

    public HotBrandListPresenter(HotBrandListContract model, BrandInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super runs first. After the fields are cleared, any later request would pass a null
        // application to DataHelper and a null handler to ErrorHandleSubscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * page and size go to the model unchanged; only a successful response reaches
     * showHotBrandList.
     */
    public void requestHotBrandList2(int page, int size) {
        mModel.requestHotBrandList(DataHelper.getStringSF(application, "authorization")
                , page, size)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HotBrandBean>(errorHandler) {

                    @Override
                    public void onNext(HotBrandBean hotBrandBean) {
                        mRootView.showHotBrandList(hotBrandBean);
                    }
                });

    }

    /**
     * Callers pass (id, page, size, sort, order), but the model receives (token, page, size, id,
     * sort, order), with id moved after size.
     */
    public void requestHotBrandDetail2(int id, int page, int size, int sort, int order) {
        mModel.requestHotBrandDetail(DataHelper.getStringSF(application, "authorization")
                , page, size, id, sort, order)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HotBrandDetailBean>(errorHandler) {

                    @Override
                    public void onNext(HotBrandDetailBean bean) {
                        mRootView.showHotBrandDetail(bean);
                    }
                });
    }

    /**
     * Fetches one brand by id and hands the bean to showBrandInfo.
     */
    public void requestBrand2(int id) {
        mModel.requestBrand(DataHelper.getStringSF(application, "authorization")
                , id)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BrandInfoBean>(errorHandler) {
                    @Override
                    public void onNext(BrandInfoBean brandInfoBean) {
                        mRootView.showBrandInfo(brandInfoBean);
                    }
                });
    }

    /**
     * Only couponId goes into the parameters built by RequestParamUtils. brandId is not sent; it
     * is only echoed to onCouponReceived so the view knows which brand's coupon succeeded.
     */
    public void receiveCoupon(final int brandId, String couponId) {
        mModel.requestReceiveCoupon(DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.buildReceiveCoupon(application, couponId))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        mRootView.onCouponReceived(brandId);
                    }
                });
    }

    /**
     * Here the schedulers are applied before handleBaseResult, the reverse of the list, detail and
     * brand requests. The ShareBean goes to the view to present.
     */
    public void requestCommonShare2(String type, String id, String image) {
        mModel.requestCommonShare(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildCommonShare(application, type, id, image))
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
     * The result is not passed to the view. The presenter opens its own share dialog, using the
     * imageLoader argument rather than the field.
     */
    public void requestHotBrandShare2(String type, String mId, ImageLoader imageLoader) {
        mModel.requestHotBrandShare(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildHotBrandShare(application, type, mId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        showShareDialog(shareBean, imageLoader);
                    }
                });
    }

    public void startBrandCountDown(Context context, CountDownView countDownView, long countTime) {
        // Stopping first lets the same view restart with a new countTime without the old count
        // continuing underneath.
        countDownView.stopCountDown();
        // All three time cells share one drawable, white text and size 11. Only the minute and
        // second cells get an explicit width of 20dp, converted with dip2px, for example 60px on a
        // 3x density screen.
        countDownView.setCountTime(countTime)
                .setHourTvBackgroundRes(R.drawable.shape_4_000000)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(11)
                .setHourColonTvSize(11, 0)
                .setHourColonTvTextColorHex("#ff212121")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(11)
                .setHourColonTv(":")
                .setMinuteColonTv(":")
                .setMinuteTvBackgroundRes(R.drawable.shape_4_000000)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(11)
                .setMinuteColonTvSize(11, 0)
                .setMinuteColonTvTextColorHex("#ff212121")
                .setMinuteColonTvTextSize(11)
                .setSecondTvBackgroundRes(R.drawable.shape_4_000000)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(11)
                .setSecondTvSize(ArmsUtils.dip2px(context, 20), 0)
                .setMinuteTvSize(ArmsUtils.dip2px(context, 20), 0)
                .startCountDown()
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    // The end listener only logs, so nothing in the presenter reacts when the
                    // count reaches zero.
                    @Override
                    public void onCountDownEnd() {
                        Timber.d("倒计时结束");
                    }
                });

    }

    private void showShareDialog(ShareBean shareBean, ImageLoader imageLoader) {
        // The dialog is attached to AppManager's top activity, so it opens over whichever activity
        // is in front when the share response arrives.
        AppDialog.showBottomDialog(AppManager.getAppManager().getTopActivity(), true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View bottomView) {
                ImageView fl = bottomView.findViewById(R.id.iv_share);
                TextView tvCancel = bottomView.findViewById(R.id.tv_cancel_share);
                ViewGroup.LayoutParams layoutParams = fl.getLayoutParams();
                // Integer division runs before the multiply. A 1080px-wide screen gives 1080/16 =
                // 67, then 67*9 = 603px, rather than the exact 16:9 value of 607.5.
                layoutParams.height = ArmsUtils.getScreenWidth(application) / 16 * 9;
                fl.setLayoutParams(layoutParams);

                bottomView.findViewById(R.id.btn_layout).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Taps on the share row and on the preview image only log; they do not close the
                // dialog.
                bottomView.findViewById(R.id.share_layout).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Timber.d("点击按钮布局");
                    }
                });

                fl.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Timber.d("点击图片");
                    }
                });
                // Loads the share image into the preview with 6dp rounded corners. The
                // moments-share and save buttons later read fl's drawable, so they use whatever
                // this load has placed there.
                imageLoader.loadImage(application, CustomImageConfig.builder()
                        .url(shareBean.getImages())
                        .imageView(fl)
                        .imageRadius(ArmsUtils.dip2px(application, 6))
                        .build());
                bottomView.findViewById(R.id.iv_share_wx).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // MyUtils.returnBitMap delivers the thumbnail as msg.obj. The main-looper
                        // Handler makes the mini-program share and the dismiss run on the UI
                        // thread, and the dialog stays open until the bitmap arrives.
                        MyUtils.returnBitMap(shareBean.getThumbData(), new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                Bitmap bitmap = (Bitmap) msg.obj;
                                Timber.d(">>>>>>>>>" + bitmap.getHeight());
                                ShareUtils.shareWXMiniProgram(shareBean.getImages(), shareBean.getTitle(), shareBean.getSelling_point(), shareBean.getPath(), bitmap);
                                dialog.dismiss();
                            }
                        });
                    }
                });
                bottomView.findViewById(R.id.iv_share_wx_circle).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Shares the bitmap already drawn in the preview instead of downloading
                        // the image again.
                        ShareUtils.ShareImg(application, MyUtils.drawableToBitmap(fl.getDrawable()), 1);
                        dialog.dismiss();
                    }
                });

                bottomView.findViewById(R.id.btn_save_img).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // With no image URL, nothing is saved and the dialog stays open.
                        if (TextUtils.isEmpty(shareBean.getImages())) return;
                        // Backslashes become slashes so both separators work. For example,
                        // "a\b/c.jpg" becomes "a/b/c.jpg", splits into [a, b, c.jpg], and
                        // imageName becomes c.jpg; a URL without any separator splits into one
                        // piece and leaves imageName unchanged.
                        String[] split = shareBean.getImages().replaceAll("\\\\", "/").split("/");
                        if (split.length > 1) {
                            imageName = split[split.length - 1];
                        }
                        Timber.d("图片名称》》》" + imageName);
                        // The dialog closes right away. The actual write waits for the permission
                        // result inside saveBitmapToGallery.
                        saveBitmapToGallery(MyUtils.drawableToBitmap(fl.getDrawable()), imageName);
                        dialog.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_share;
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 保存图片到图库
     */
    public void saveBitmapToGallery(Bitmap bitmap, String filename) {
        // The bitmap is written only after external storage permission is granted. Both denial
        // callbacks are empty, so a refusal saves nothing and shows nothing. The current activity
        // must be a FragmentActivity, because it is cast to build the RxPermissions instance.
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
