/*
 * Sends the same WeChat SendAuth request as the binding presenter through App.api and then sets
 * UserManager's wx type id to 0. The presenter keeps no fields of its own, so repeated taps send
 * repeated requests and rewrite the flag each time.
 */
package com.norvenex.yuela.mvp.user.presenter;

import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.user.contract.LoginAndRegistActivityContract;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import javax.inject.Inject;

/**
 * The login-or-register screen's presenter: WeChat login asks the WeChat app for an auth code; the
 * answer comes back through the WeChat entry activity.
 */
public class LoginAndRegistActivityPresenter extends RxPresenter<LoginAndRegistActivityContract.View> implements LoginAndRegistActivityContract.Presenter {

    @Inject
    public LoginAndRegistActivityPresenter() {
    }

    public void wechatLogin() {
        final SendAuth.Req req = new SendAuth.Req();
        // The scope and state are identical to the binding request, so on this side only the wx
        // type id tells the two flows apart.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.api.sendReq(req);
        // The pending WeChat auth is a login, not a binding.
        UserManager.getInstance().setWxTypeId(0);
    }
}
