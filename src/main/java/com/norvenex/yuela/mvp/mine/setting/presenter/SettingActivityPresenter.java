/*
 * Logs the user out. After the server confirms, it ends the Unicorn session, clears the local user
 * through UserManager, broadcasts a LoginEvent on EventBus and closes the settings screen. The
 * request goes through dialogSchedulers, and its disposable is kept by the base presenter.
 */
package com.norvenex.yuela.mvp.mine.setting.presenter;

import android.app.Activity;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.setting.contract.SettingActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.qiyukf.unicorn.api.Unicorn;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingActivityPresenter extends RxPresenter<SettingActivityContract.View> implements SettingActivityContract.Presenter {

    @Inject
    SettingActivityPresenter() {
    }

    public void LogOut(){

        // Only dialogSchedulers is composed here, and the disposable goes to addSubscribe like the
        // other calls.
        NetClient.getInstance(mContext).getNetApi2().Logout()
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Local state is cleared only on code 200. Any other result shows the
                        // response status and leaves local state untouched.
                        if (baseResponse.getCode() == 200) {
                            // The steps run in order, so the LoginOut event is posted only after
                            // UserManager.LoginOut has returned. The closing cast requires
                            // mContext to be an Activity.
                            Unicorn.logout();
                            UserManager.getInstance().LoginOut();
                            EventBus.getDefault().post(new LoginEvent("LoginOut"));
                            ToastUitl.showShort("退出成功");
                            ((Activity)mContext).finish();
                        } else {
                            ToastUitl.showShort(baseResponse.getStatus());
                        }
                    }
                });

    }

}
