/*
 * Handles WeChat's payment callback intent and closes at once without showing anything.
 * handleIntent passes the response to onResp, which reports the result on the EventBus under
 * EventBusTags.PAY_SUCCESS as a Boolean.
 */
package com.norvenex.yuela.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.norvenex.yuela.app.EventBusTags;
import com.norvenex.yuela.common.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * The screen WeChat starts with its answer to a payment (the SDK finds it by this name in the
 * app's package). The answer goes to the screens waiting under "pay_success": true when WeChat
 * paid, false when the payment failed or was cancelled. Then it closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // Only pay responses are posted; any other response type is ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than ERR_OK, cancellation included, becomes false.
            EventBus.getDefault().post(resp.errCode == BaseResp.ErrCode.ERR_OK, EventBusTags.PAY_SUCCESS);
        }
    }
}
