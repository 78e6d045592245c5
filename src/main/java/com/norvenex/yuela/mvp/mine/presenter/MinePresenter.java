/*
 * Loads the user's profile into MineView, upgrades a level, updates a type log's alert flag, and
 * saves a frame bitmap to the gallery. Every network call reads the authorization token from
 * SharedPreferences through DataHelper and sends its errors to the injected RxErrorHandler. The
 * calls chain one way. saveFrameToGallery gets storage permission and saves the bitmap, and only a
 * successful save calls upgradeLevel. A successful upgrade then calls getUserInfo to reload the
 * profile.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.contract.MineDataSource;
import com.norvenex.yuela.mvp.mine.contract.MineView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<MineDataSource, MineView> {

    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public MinePresenter(MineDataSource model, MineView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The methods below read these fields, so none of them may run after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // On success the view gets the MineBean. On failure, super.onError first passes the error
        // to RxErrorHandler, and then the view shows its load-failed state. upgradeLevel also
        // calls this method to refresh the profile after an upgrade.
        this.mModel
                .requestMineInfo(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(this.mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<MineBean>(mErrorHandler) {
                            @Override
                            public void onNext(MineBean mineBean) {
                                MinePresenter.this.mRootView.showMineInfo(mineBean);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                MinePresenter.this.mRootView.showLoadFailed();
                            }
                        });
    }

    /**
     * 升级
     */
    public void upgradeLevel(String typelogId) {
        // Sends the upgrade with a body that RequestParamUtils.buildUplevel builds from typelogId.
        // Failures go only to RxErrorHandler, and the view is not notified.
        this.mModel
                .requestUpLevel(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        RequestParamUtils.buildUplevel(mApplication, typelogId))
                .compose(RxUtils.applySchedulers(this.mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // getUserInfo is asynchronous, so showUpgradeSuccess runs before the
                        // refreshed MineBean reaches the view.
                        getUserInfo();
                        MinePresenter.this.mRootView.showUpgradeSuccess();
                    }
                });
    }

    /**
     * 更新提醒状态
     */
    public void updateLogAlert(int typeLogId) {
        // This chain skips handleBaseResult, so the subscriber gets the whole BaseResponse, and
        // onNext ignores it.
        this.mModel
                .updateTypeLogIsAlert(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        typeLogId)
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                            @Override
                            public void onError(Throwable t) {
                                // Because super.onError is not called, failures are only logged
                                // through Timber and reach neither RxErrorHandler nor the view.
                                timber.log.Timber.d(
                                        "---------------------->onError:"+t.getMessage());
                            }

                            @Override
                            public void onNext(@NonNull BaseResponse baseResponse) {
                            }
                        });
    }

    /**
     * 保存图片
     */
    public void saveFrameToGallery(Bitmap bitmap,
            String resourceKey,
            MineBean.UpgradeLevelFrameBean frameBean) {
        // The RxPermissions instance is bound to the top activity. That activity must be a
        // FragmentActivity, or the cast throws ClassCastException.
        com.jess.arms.utils.PermissionUtil.externalStorage(
                new com.jess.arms.utils.PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Saving runs only after permission is granted. A true result calls
                        // upgradeLevel with the frame's type_log_id as a string. A false result
                        // stops silently, with no upgrade.
                        boolean result = MyUtils.saveBmp2Gallery(mApplication,
                                bitmap,
                                resourceKey);
                        if (result) {
                            upgradeLevel(String.valueOf(frameBean.getType_log_id()));
                        }

                    }

                    // Denial, including never-ask-again, does nothing: there is no save, no
                    // upgrade and no message.
                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    }
                },
                new RxPermissions((FragmentActivity) mAppManager.getTopActivity()),
                this.mErrorHandler);
    }

}
