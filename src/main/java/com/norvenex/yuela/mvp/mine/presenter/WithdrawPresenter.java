/*
 * Backs the withdraw screen. fetchSignUpStatus loads the sign-up status with the stored
 * "authorization" token, runs it through the RxUtils transformers and passes the WithdrawalBean to
 * the view. Three helpers show dialogs through AppDialog. The contract dialog opens WebActivity on
 * confirm, the tip dialog only displays text, and the real-name dialog opens AttestActivity on
 * confirm. Only the contract dialog is kept in the dialog field, and its onDismiss cancels it and
 * clears the reference.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.norvenex.yuela.mvp.mine.contract.WithdrawContract;
import com.norvenex.yuela.mvp.mine.contract.WithdrawModule;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.WithdrawalBean;
import com.norvenex.yuela.mvp.mine.ui.activity.AttestActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description 申请实现人presenter
 */
public class WithdrawPresenter extends BasePresenter<WithdrawContract, WithdrawModule> {

    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Set only by showContractDialog and reset to null by that dialog's onDismiss; the other two
     * dialogs are never stored.
     */
    Dialog dialog;

    public WithdrawPresenter(WithdrawContract model, WithdrawModule rootView) {
        super(model, rootView);
    }

    /**
     * 申请状态
     */
    public void fetchSignUpStatus() {
        String token = DataHelper.getStringSF(application, "authorization");
        // Needs application and errorHandler to be set; the emitted bean goes to showSignUpStatus
        // without any checks here.
        mModel.requestSignUpStates(token).compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult
                        (application)).subscribe(new ErrorHandleSubscriber<WithdrawalBean>(errorHandler) {
            @Override
            public void onNext(WithdrawalBean withdrawalBean) {
                mRootView.showSignUpStatus(withdrawalBean);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Only errorHandler and application are cleared here; dialog is cleared by its own dismiss
        // callback.
        this.application = null;
    }

    /**
     * contact becomes the dialog text; the "取消" button does nothing and "确定" opens WebActivity.
     */
    public void showContractDialog(Context context, String contact) {
        // The integer arguments are resource ids, resolved through the given context's resources
        // by getColor.
        dialog = AppDialog.showTwoBtnCenterDialog(context, true, contact,
                context.getResources().getColor(2131034168), "取消",
                context.getResources().getColor(2131034169), "确定",
                context.getResources().getColor(2131034165), new AppDialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // Uses the context captured from showContractDialog's argument and opens
                        // WebActivity with the type "签约".
                        WebActivity.startByType(context, "签约");
                    }

                    @Override
                    public void cancel() {
                        // do nothing
                    }

                    @Override
                    public void onDismiss() {
                        // The null check makes a repeated dismiss harmless; cancelling and then
                        // nulling drops the presenter's hold on the dialog and its context.
                        if (null != dialog) {
                            dialog.cancel();
                            dialog = null;
                        }

                    }
                });
    }

    /**
     * Takes an Activity rather than a plain Context; the single "知道了" button and all three
     * callbacks do nothing, so the dialog only shows tip until it is closed.
     */
    public void showTipDialog(Activity context, String tip){
        AppDialog.showOneBtnDialog(Gravity.CENTER, context, true, tip,
                context.getResources().getColor(2131034168), "知道了", context.getResources()
                        .getColor(2131034439), new AppDialog.DialogClickListener() {
                    @Override
                    public void cancel() {
                        // do nothing
                    }

                    @Override
                    public void confirm() {
                        // do nothing
                    }

                    @Override
                    public void onDismiss() {
                        // nothing
                    }
                });
    }

    public void showAttestDialog(Context context) {
        // The first text is split over two lines by "\n"; the second string, with its own "\n", is
        // passed as a separate piece of text.
        AppDialog.showTwoBtnDialog(context, true, "实名认证需要准备以下资料," +
                        "\n以便提高申请效率",
                context.getResources().getColor(2131034168), "身份正反面\n本人银行储蓄卡",
                context.getResources().getColor(2131034168), "稍后处理",
                context.getResources().getColor(2131034168), "去认证",
                context.getResources().getColor(2131034165), new AppDialog
                        .DialogClickListener() {
                    @Override
                    public void confirm() {
                        // ArmsUtils.startActivity receives only the class, not the context given
                        // to showAttestDialog.
                        ArmsUtils.startActivity(AttestActivity.class);
                    }

                    @Override
                    public void cancel() {
                        // do nothing
                    }

                    @Override
                    public void onDismiss() {
                        // do nothing
                    }
                });
    }


}
