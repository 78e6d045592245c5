/*
 * Screen that offers to bind a WeChat account or skip it. The bind button first checks that the
 * app's package is installed; if so, it shows a two-button dialog whose right button asks the
 * presenter to do the binding. The skip link just finishes the activity. No data is read from the
 * launching Intent, so initEventAndData has nothing to do.
 */
package com.norvenex.yuela.mvp.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.user.contract.BindWeChatActivityContract;
import com.norvenex.yuela.mvp.user.presenter.BindWeChatActivityPresenter;
import com.norvenex.yuela.utils.AppUtils;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AppDialog;

public class BindWeChatActivity extends RxBaseActivity<BindWeChatActivityPresenter> implements BindWeChatActivityContract.View {

    public static void open(Context context) {
        IntentUtil.startActivity(context, BindWeChatActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_we_chat;
    }

    @OnClick({R.id.btn_bind, R.id.tv_no_bind})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind://绑定微信
                // Returns before any dialog is built, so without the app only the toast appears.
                if (!AppUtils.isHaveApp(this, "com.tencent.mm")){
                    ToastUitl.showShort("请先安装微信");
                    return;
                }
                // A new dialog is built on every tap; nothing keeps a reference to it between
                // taps.
                showOpenWeChatDialog().show();

                break;
            case R.id.tv_no_bind://暂不绑定
                finish();
                break;
        }
    }

    /**
     * 打开微信提示弹框
     *
     * @return
     */
    public AppDialog showOpenWeChatDialog() {
        // The left-button callback is empty, so cancel does nothing in this class. The right
        // button is the only path to mPresenter.bindWeChat.
        return AppDialog.openWeChatDialog(this, "“悦啦”想要打开“微信”", getString(R.string.cancel), getString(R.string.confirmed), new AppDialog.DoubleButtonOnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                mPresenter.bindWeChat();

            }
        });
    }
}
