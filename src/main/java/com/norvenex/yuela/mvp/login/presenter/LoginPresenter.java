/*
 * Sends a username and password login request through the shared network client and reports the
 * result to the bound view. The request shows a progress dialog on the view while it runs. Its
 * Disposable is handed to the presenter base class through addSubscribe.
 */
package com.norvenex.yuela.mvp.login.presenter;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.login.contract.LoginContract;
import com.norvenex.yuela.mvp.model.entity.LoginInfo;
import com.norvenex.yuela.network.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 登录
 */
public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void loginByPw(String username, String password) {
        NetClient.getInstance(mContext).getNetApi()
                .fixed_login(username, password)
                .compose(RxUtil.<LoginInfo>dialogSchedulers(mView, "正在登录..."))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        // Only a reply code of 200 counts as success. Any other code shows the
                        // reply's status text as the error tip. Transport errors are not
                        // overridden here, so MyObserver's own handlers deal with them.
                        if (loginInfo.getCode() == 200) {
                            mView.loginSuccess(loginInfo);
                        } else {
                            mView.setErrorTips(loginInfo.getStatus());
                        }
                    }
                });

    }

    @Override
    public void loginByPhone(String phone, String verify) {
    }
}
