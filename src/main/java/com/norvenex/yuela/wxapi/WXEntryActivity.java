/*
 * Handles WeChat's callback intent and closes at once, so nothing is shown. handleIntent passes
 * the response to onResp. Only auth responses are forwarded: the code is posted on the EventBus
 * under Constant.WX_LOGIN, and listeners must read an empty string as failure.
 */
package com.norvenex.yuela.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.norvenex.yuela.common.Constant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * The screen WeChat starts with its answer to a log-in or binding request (MyUtils.getWxCode): the
 * WeChat code goes to the screens waiting under "wx_login" (an empty one when the user refused),
 * then it closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WXAPP_ID, true);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Any errCode other than ERR_OK posts an empty code rather than nothing, so waiting
            // screens always get an answer.
            String code = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : "";
            EventBus.getDefault().post(code, Constant.WX_LOGIN);
        }
    }
}
