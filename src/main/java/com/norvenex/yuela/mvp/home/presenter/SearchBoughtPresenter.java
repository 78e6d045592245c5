/*
 * Backs the search over bought goods: it pages through the user's own purchases and other users'
 * orders ten at a time, requests after-sales service for one product, and builds a receipt image
 * for an order. generateReceipt fetches the receipt, tells the view, then opens a dialog that
 * loads the image with imageLoader. The dialog's save button stores the image URL's last path
 * segment in imageName and calls saveImage. saveImage asks for storage permission before writing
 * the bitmap to the gallery. Every request uses the authorization string from shared preferences
 * and RxUtils' schedulers and base-result handling.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.FriendOrderBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.OrderReceiptBean;
import com.norvenex.yuela.bean.SearchBoughtBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.contract.SearchBoughtContract;
import com.norvenex.yuela.mvp.home.contract.SearchBoughtModule;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchBoughtPresenter extends BasePresenter<SearchBoughtContract, SearchBoughtModule> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * The open receipt dialog; showReceiptDialog sets it and the dismiss callback clears it.
     */
    Dialog dialog;
    /**
     * File name taken from the last receipt URL. It persists between saves, so a URL with no
     * separator reuses the previous name, which is null on the first save.
     */
    String imageName;

    public SearchBoughtPresenter(SearchBoughtContract model, SearchBoughtModule rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // appManager is also cleared here, and saveImage reads it, so no save may start after
        // destruction.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    //请求已买到的商品
    public void loadBoughtGoods(int page, String key) {
        // Page size is fixed at 10; page and key go to the model unchanged.
        String token = com.jess.arms.utils.DataHelper.getStringSF(application, "authorization");
        mModel.requestSearchGoods(
                token,10,page,key
        ).compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<SearchBoughtBean>>(errorHandler) {
                    @Override
                    public void onNext(List<SearchBoughtBean> list) {
                        mRootView.showBoughtList(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    //用户申请售后
    public void applyProduct(String order_no,String productId,int position) {
        // position is not sent to the server; it is handed back with the result to
        // updateButtonState.
        String token = com.jess.arms.utils.DataHelper.getStringSF(application, "authorization");
        mModel.orderProductApply(token,RequestParamUtils.orderProductApply(application, order_no,productId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<OrderProductApplyBean>(errorHandler) {
                    @Override
                    public void onNext(OrderProductApplyBean bean) {
                        mRootView.updateButtonState(bean,position);
                    }

                });
    }
    //他人已购商品
    public void loadFriendOrders(int page, String key) {
        // Same paging as loadBoughtGoods, against requestFriendOrder.
        String token = com.jess.arms.utils.DataHelper.getStringSF(application, "authorization");
        mModel.requestFriendOrder(
                token,10,page,key
        ).compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<FriendOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(List<FriendOrderBean> list) {
                        mRootView.showFriendOrders(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * The view is notified before the dialog opens; activity hosts both the dialog and the image
     * load.
     */
    public void generateReceipt(final Activity activity, final String order_no) {
        String token = com.jess.arms.utils.DataHelper.getStringSF(application, "authorization");
        mModel.generateOrderReceipt(token,RequestParamUtils.generateOrderReceipt(application, order_no))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<OrderReceiptBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull final OrderReceiptBean bean) {
                        mRootView.onReceiptLoaded(bean);
                        showReceiptDialog(activity, bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showReceiptDialog(final Activity activity, final OrderReceiptBean receipt) {
        // AppDialog takes the layout from getLayoutId and calls initView with the inflated view;
        // the returned Dialog is kept in the dialog field.
        dialog = AppDialog.showViewDialog(activity, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View view) {
                ImageView ivImg = view.findViewById(R.id.iv_img);
                TextView tvSave = view.findViewById(R.id.tv_save);
                // The radius of 8 is passed through ArmsUtils.dip2px with the activity, which
                // converts it for the screen density.
                imageLoader.loadImage(activity, CustomImageConfig.builder()
                        .url(receipt.getImages())
                        .errorPic(R.drawable.me_bg)
                        .placeholder(R.drawable.me_bg)
                        .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(activity, 8.0F))
                        .imageView(ivImg)
                        .build());
                tvSave.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // With no image URL there is nothing to name or save, so the click does
                        // nothing and the dialog stays open.
                        if (TextUtils.isEmpty(receipt.getImages())){
                            return;
                        }
                        //取图片地址最后一段作为文件名
                        String replaceUrl = receipt.getImages().replaceAll("\\\\", "/");
                        // Backslashes are first turned into slashes, since the pattern matches one
                        // backslash. For example, "a\b\c.png" becomes "a/b/c.png", splits into
                        // three parts and gives the name "c.png". A URL with no separator yields
                        // one part, and imageName keeps its old value.
                        String[] images = replaceUrl.split("/");
                        if (images.length > 1) {
                            imageName = images[images.length - 1];
                        }
                        Timber.d("图片名称》》》"+imageName);
                        // The bitmap comes from whatever drawable the ImageView holds at click
                        // time, which can be the placeholder or error image if loading has not
                        // succeeded.
                        saveImage(MyUtils.drawableToBitmap(ivImg.getDrawable()),imageName);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Cancels and drops the stored dialog so the next generateReceipt creates a new
                // one.
                if (dialog != null) {
                    dialog.cancel();
                    dialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_save_page;
            }
        });
    }


    /**
     * Permission is requested through RxPermissions on appManager's top activity, which is cast to
     * FragmentActivity. The bitmap is written only on success; a denial, temporary or permanent,
     * does nothing.
     */
    public void saveImage(final Bitmap bmp, final String name) {
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(application, bmp, name);

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), errorHandler);
    }

}
