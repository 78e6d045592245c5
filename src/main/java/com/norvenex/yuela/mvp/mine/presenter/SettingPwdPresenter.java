/*
 * Sends password-change and password-reset requests and closes screens based on the result. Both
 * methods read the stored "authorization" value and build the same body. Each request passes
 * through the project's scheduling and base-result transformers and ends in an
 * ErrorHandleSubscriber. On success, an earlier activity in the flow and the current view are
 * closed and a message is shown. On failure, the current view is closed and the throwable then
 * goes to the shared handler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.mine.contract.SettingPwdContract;
import com.norvenex.yuela.mvp.mine.contract.SettingPwdView;
import com.norvenex.yuela.mvp.main.ui.activity.RegisterPhoneActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.EditPwdActivity;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SettingPwdPresenter extends BasePresenter<SettingPwdContract, SettingPwdView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public SettingPwdPresenter(SettingPwdContract model, SettingPwdView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler and application are cleared only after the base teardown has run, so the
        // presenter stops holding them once its view is gone.
        this.errorHandler = null;
        this.application = null;
    }

    public void changePassword(String password, String code, String phone, String phoneArea) {
        // The stored "authorization" value is sent as a header. The password goes to the server
        // unchecked, so any format check has to happen before this call.
        mModel.requestChangePwd(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildChangePwd(application, password, code, phone, phoneArea))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // The edit-password activity is removed from the stack before the current
                        // view finishes, so both screens close on a successful change.
                        AppManager.getAppManager().killActivity(EditPwdActivity.class);
                        mRootView.showMessage("修改成功");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The view also closes on failure, before super.onError hands the
                        // throwable to RxErrorHandler. A failed attempt therefore leaves the
                        // screen as well.
                        mRootView.killMyself();
                        super.onError(throwable);
                    }
                });
    }

    public void forgetPassword(String password, String code, String phone, String phoneArea) {
        // Reuses the change-password body builder, so the same four fields are sent under the
        // same keys.
        mModel.requestForgetPwd(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildChangePwd(application, password, code, phone, phoneArea))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // The reset flow removes the phone registration activity rather than the
                        // edit-password one, then shows its own message and finishes the view.
                        AppManager.getAppManager().killActivity(RegisterPhoneActivity.class);
                        mRootView.showMessage("密码已重置");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // As with a change, a failed reset closes the view first and only then
                        // lets the shared handler see the error.
                        mRootView.killMyself();
                        super.onError(throwable);
                    }
                });
    }
}
