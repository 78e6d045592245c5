/*
 * Builds a WeChat SendAuth request, sends it through the app-wide App.api, and then writes 1 into
 * UserManager's wx type id. LoginAndRegistActivityPresenter writes 0 into that same field, so the
 * value left there comes from whichever auth was started last.
 */
package com.norvenex.yuela.mvp.user.presenter;

import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.user.contract.BindWeChatActivityContract;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import javax.inject.Inject;

/**
 * The bind-WeChat screen's presenter: asks the WeChat app for an auth code that binds WeChat to the
 * logged-in account (as the login fragments' bindWechat does).
 */
public class BindWeChatActivityPresenter extends RxPresenter<BindWeChatActivityContract.View> implements BindWeChatActivityContract.Presenter {

    @Inject
    public BindWeChatActivityPresenter() {
    }

    public void bindWeChat() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.api.sendReq(req);
        // Records that the pending WeChat auth is for binding.
        UserManager.getInstance().setWxTypeId(1);
    }
}
