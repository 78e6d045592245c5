/*
 * Shows which accounts are bound to the user and starts WeChat binding. onResume re-reads the
 * phone number and the bound state from UserManager each time the screen returns, so a value
 * changed while the screen was hidden shows on return. A tap on the WeChat row opens a confirm
 * dialog only while unbound. Confirming sends a WeChat auth request and records a type id of 1 in
 * UserManager.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.AppDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class AccountBindingActivity extends SimpleActivity {
    public static void open(Context context) {
        IntentUtil.startActivity(context, AccountBindingActivity.class);
    }

    /**
     * Cached from UserManager in onResume. 1 means bound, and onResume and OnClick both treat any
     * other value as unbound.
     */
    private int isBind = 0;

    @BindView(R.id.iv_02)
    ImageView ivWxNext;

    @BindView(R.id.tv_phone)
    TextView textViewPhone;

    @BindView(R.id.tv_bind_text)
    TextView textViewBind;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_binding;
    }

    @Override
    protected void initEventAndData() {

    }

    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected void onResume() {
        super.onResume();


        // A null phone leaves whatever text the view already shows.
        if (UserManager.getInstance().getLoginPhone()!=null){
            textViewPhone.setText(UserManager.getInstance().getLoginPhone());
        }

        isBind = UserManager.getInstance().getIfBindWx();

        if (isBind == 1){
            textViewBind.setText("已绑定");
            ivWxNext.setVisibility(View.INVISIBLE);
        }else{
            textViewBind.setText("未绑定");
            ivWxNext.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.r_phone, R.id.r_wechat})
    public void OnClick(View view) {
        switch (view.getId()) {
            //手机绑定
            case R.id.r_phone:
                break;

            //微信绑定
            case R.id.r_wechat:
                // Bound users get no dialog, which matches the arrow being hidden in onResume.
                if (isBind != 1)
                    showOpenWeChatDialog().show();
                break;
        }
    }

    public AppDialog showOpenWeChatDialog() {
        return AppDialog.openWeChatDialog(this, "“悦啦”想要打开“微信”", getString(R.string.cancel), getString(R.string.confirmed),

                new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        bindWeChat();
                    }

                    @Override
                    public void onLeftClick() {
                    }
                });
    }

    public  void bindWeChat(){

        // The request asks for the snsapi_userinfo scope; the reply is delivered by the WeChat
        // SDK, not returned to this method.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.api.sendReq(req);

        UserManager.getInstance().setWxTypeId(1);

    }
}
