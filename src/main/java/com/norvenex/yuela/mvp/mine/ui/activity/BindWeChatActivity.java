/*
 * Screen for changing the WeChat account bound to the user. Pressing the bind button, after a
 * double-click check, shows a two-button dialog. The dialog warns that the next quick login will
 * need the new WeChat account. Confirming opens EditPwdActivity with the "更换微信绑定" mode string
 * instead of changing the binding here. The screen reads no extras and loads nothing in initData.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.BindWeChatModule;
import com.norvenex.yuela.di.component3.BindWeChatComponent;
import com.norvenex.yuela.di.component3.DaggerBindWeChatComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.BindWeChatPresenter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;

public class BindWeChatActivity extends BaseActivity<BindWeChatPresenter> implements
    BindWeChatModule {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_bind)
    TextView btnBind;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    private SweetAlertDialog loadingDialog;
    /**
     * Kept so onDismiss can cancel and drop the dialog; it is null while no dialog is up.
     */
    private Dialog bindDialog;

    private void showUnbindDialog() {
        bindDialog = AppDialog.showTwoBtnCenterDialog(BindWeChatActivity.this, true,
            "更换微信绑定后，下次登录将需使用新微信号进行快捷登录",
            getResources().getColor(2131034168), "取消",
            getResources().getColor(2131034169), "确认",
            getResources().getColor(2131034165),
            new AppDialog.DialogClickListener() {
                @Override
                public void confirm() {
                    // Confirm hands off to the password step with the mode string; cancel does
                    // nothing beyond closing.
                    EditPwdActivity.start(BindWeChatActivity.this, "更换微信绑定");
                }

                @Override
                public void cancel() {
                }

                @Override
                public void onDismiss() {
                    // The null check makes a repeated dismiss callback harmless, and clearing the
                    // field lets the next tap build a fresh dialog.
                    if (bindDialog != null) {
                        bindDialog.cancel();
                        bindDialog = null;
                    }

                }
            });

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Lazy creation plus the isShowing check keeps a single loading dialog and never shows it
        // twice at once.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(BindWeChatActivity.this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    /**
     * Each tap that passes the double-click check creates a new dialog and replaces bindDialog.
     */
    @OnClick(R.id.btn_bind)
    public void onViewClicked() {
        if (MyUtils.isDoubleClick()) {
            return;
        }
        showUnbindDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger setup: this activity is passed in as the view through bindWeChatModule, before
        // injection.
        BindWeChatComponent.Builder builder = DaggerBindWeChatComponent.builder();
        builder.appComponent(appComponent);
        builder.bindWeChatModule(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 2131427371;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
