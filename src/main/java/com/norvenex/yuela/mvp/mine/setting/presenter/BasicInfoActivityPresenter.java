/*
 * Backs the basic-info screen. It fetches the user's information and hands it to the view, and it
 * uploads a chosen image as the new avatar. On an authorize tap it either opens the certified page
 * or offers a dialog that leads to certificate upload. Network calls go through NetClient's second
 * API wrapped by dialogSchedulers, and results reach the screen through MyObserver callbacks.
 * mView and mContext come from RxPresenter and must be set before any method runs, since every
 * path dereferences them.
 */
package com.norvenex.yuela.mvp.mine.setting.presenter;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.authentication.activity.CertifiedActivity;
import com.norvenex.yuela.mvp.mine.authentication.activity.UploadCertActivity;
import com.norvenex.yuela.mvp.mine.setting.contract.BasicInfoActivityContract;
import com.norvenex.yuela.mvp.model.mine.Infomation;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AppDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BasicInfoActivityPresenter extends RxPresenter<BasicInfoActivityContract.View> implements BasicInfoActivityContract.Presenter {

    @Inject
    BasicInfoActivityPresenter() {
    }

    @Override
    public void userInfomation() {
        // The disposable is handed to addSubscribe so the base presenter holds it. The loaded
        // Infomation is passed whole to updateUI with no checks here.
        NetClient.getInstance(mContext).getNetApi2().userInfomation()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<Infomation>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Infomation infomation) {
                        mView.updateUI(infomation);
                    }
                });
    }

    @Override
    public void avatar(String file) {
        // A null path sends no request and gives no feedback.
        if (file != null) {
            LogUtil.d("图片-----》" + file);
            File f = new File(file);
            // The body is always tagged image/png, whatever the file holds. OkHttp reads the file
            // only when the request is written, so a missing file fails at that point rather than
            // here.
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), f);

            NetClient.getInstance(mContext).getNetApi2().avatar(body)
                    .compose(RxUtil.bTSchedulers())
                    .compose(RxUtil.dialogSchedulers(mView, null))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Only code 200 counts as success. Any other code shows the server's
                            // message text instead.
                            if (baseResponse.getCode() == 200) {
                                ToastUitl.showShort("上传成功");
                            } else {
                                ToastUitl.showShort(baseResponse.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public void authorizeClick(boolean isRefuse) {
        // True leads straight to the certified page. False offers the dialog that can lead to
        // certificate upload.
        if (isRefuse) {
            //已认证
            hadAcrossAuth();
        } else {
            //显示认证弹窗
            showAuthDialog();
        }
    }

    public void showAuthDialog() {
        // Builds a two-button dialog with an empty title. The left button, labelled after_deal,
        // does nothing in its listener; the right button, labelled to_auth, opens the upload page.
        AppDialog
                .textDoubleButton(
                        mContext,
                        "",
                        mContext.getString(R.string.after_deal),
                        mContext.getString(R.string.to_auth),
                        new AppDialog.DoubleButtonOnClickListener() {
                            @Override
                            public void onRightClick() {
                                UploadCertActivity.open(mContext);
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        })
                .show();
    }

    /**
     * Opens the certified page directly, with no network check.
     */
    public void hadAcrossAuth() {
        CertifiedActivity.open(mContext);
    }

}
