/*
 * Drives the order detail screen: loading, cancelling, confirming, paying, reminding, looking up
 * logistics and starting refund or product applications. Each request reads the authorization
 * token from SharedPreferences and runs through RxUtils.applySchedulers and handleBaseResult. On
 * success it updates OrderDetailView, posts to EventBus or starts another activity. showTipPopup
 * and showRefundAlert share mPopupView and mPopupWindow, and they dim the current activity to
 * alpha 0.5 until the dismiss listener restores 1. Both paths of loadRefundApplyInfo can reach
 * openRefundApply, one directly and one through the alert popup.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.OrderRefundBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.mvp.mine.contract.OrderDetailDataSource;
import com.norvenex.yuela.mvp.mine.contract.OrderDetailView;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsListActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.CustomPopupWindow;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

public class OrderDetailPresenter
        extends
        BasePresenter<OrderDetailDataSource, OrderDetailView> {
    /**
     * These fields are filled by field injection after the constructor runs, so the constructor
     * cannot use them.
     */
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject AppManager mAppManager;
    // 弹出窗
    private View mPopupView;
    /**
     * Shared by both popups. It is reassigned on each show, and that popup's dismiss listener sets
     * it back to null.
     */
    private CustomPopupWindow mPopupWindow;

    @Inject
    public OrderDetailPresenter(OrderDetailDataSource model,
            OrderDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests, popups and dismiss listeners all read these fields, so nothing here may run
        // after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Inflates dialog_generic_variable_secondary against the current activity only while
     * mPopupView is null, then reuses that view for later tips. A new CustomPopupWindow is built
     * on every call, so an activity must be in front when this runs.
     */
    private void showTipPopup(String tip) {
        if (mPopupView == null) {
            mPopupView = LayoutInflater.from(
                    this.mAppManager.getCurrentActivity())
                    .inflate(
                            R.layout.dialog_generic_variable_secondary,
                            null);
        }
        mPopupWindow = CustomPopupWindow
                .builder()
                .contentView(mPopupView)
                .isOutsideTouch(false)
                .customListener(
                        new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {
                                TextView tv_message = contentView
                                        .findViewById(
                                                R.id.message);
                                tv_message
                                        .setText(tip);
                                tv_message
                                        .setTextColor(
                                                mApplication
                                                        .getResources()
                                                        .getColor(
                                                                R.color.black_212121));
                                TextView tvSavePic = contentView
                                        .findViewById(
                                                R.id.yes);
                                tvSavePic
                                        .setText("知道了");
                                tvSavePic
                                        .setTextColor(
                                                mApplication
                                                        .getResources()
                                                        .getColor(
                                                                R.color.pink_FC2C6C));
                                tvSavePic
                                        .setOnClickListener(
                                                new OnMultiClickListener() {
                                                    @Override
                                                    public void onMultiClick(View v) {
                                                        mPopupWindow
                                                                .dismiss();
                                                    }
                                                });

                            }

                        })
                .build();
        // The dismiss listener is attached right after show(). On dismiss it sets full alpha on
        // whatever activity is current at that moment.
        mPopupWindow.show();
        mPopupWindow
                .setOnDismissListener(
                        new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // 恢复原来的颜色值或者透明值
                                WindowManager.LayoutParams lp = mAppManager
                                        .getCurrentActivity()
                                        .getWindow()
                                        .getAttributes();
                                lp.alpha = 1F;
                                mAppManager
                                        .getCurrentActivity()
                                        .getWindow()
                                        .setAttributes(lp);
                                // Clearing the window lets the next call build a fresh one, while
                                // the inflated mPopupView stays for reuse.
                                if (mPopupWindow != null) {
                                    mPopupWindow = null;
                                }
                            }
                        });

        // The dimming uses the activity current at call time; restoring it on dismiss relies on
        // mAppManager.getCurrentActivity() still returning that same activity.
        WindowManager.LayoutParams lp = this.mAppManager
                .getCurrentActivity()
                .getWindow()
                .getAttributes();
        // Dimming happens after show(), so the popup appears first and the activity behind it then
        // fades to half opacity.
        lp.alpha = 0.5F;
        this.mAppManager
                .getCurrentActivity()
                .getWindow()
                .setAttributes(lp);
    }

    /**
     * Cancels through buildRequestCancelOrder, passing two empty strings and then the order id. On
     * success it posts true under the tag refresh_order_list, so other subscribers of that tag are
     * told, and then asks this view to refresh the order.
     */
    public void cancelOrder(String orderId) {
        this.mModel
                .requestOrderCancel(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        RequestParamUtils
                                .buildRequestCancelOrder(
                                        mApplication,
                                        "",
                                        "",
                                        orderId))
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                            @Override
                            public void onNext(NullBean nullBean) {
                                EventBus.getDefault()
                                        .post(
                                                true,
                                                "refresh_order_list");
                                OrderDetailPresenter.this.mRootView.refreshOrder();
                            }
                        });
    }

    /**
     * On success it starts PaySuccessActivity from the Application context with the title 交易成功,
     * passing orderId for both of its id arguments. It then refreshes this view's order.
     */
    public void confirmOrder(String orderId) {
        this.mModel
                .requestOrderConfirm(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        RequestParamUtils
                                .buildConfirmOrder(
                                        mApplication,
                                        orderId))
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<String>(mErrorHandler) {
                            @Override
                            public void onNext(String s) {
                                PaySuccessActivity
                                        .start(
                                                mApplication,
                                                "交易成功",
                                                orderId,
                                                orderId);
                                OrderDetailPresenter.this.mRootView.refreshOrder();
                            }
                        });
    }

    /**
     * 加载物流信息
     */
    public void loadExpressList(String orderId) {
        // Picks the logistics screen by count. Exactly one ExpressBean opens LogisticsInfoActivity
        // for its express_id with false. Any other count, including zero, posts the whole list and
        // opens LogisticsListActivity.
        this.mModel
                .requestExpressList(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        orderId)
                .compose(
                        RxUtils.applySchedulers(
                                this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                this.mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<List<ExpressBean>>(this.mErrorHandler) {
                            @Override
                            public void onNext(List<ExpressBean> list) {
                                if (list.size() == 1) {
                                    LogisticsInfoActivity
                                            .startByOrderItem(
                                                    mApplication,
                                                    list
                                                            .get(
                                                                    0)
                                                            .getExpress_id(),
                                                    false);
                                } else {
                                    // The list is posted sticky before the activity starts, so
                                    // EventBus still holds it when a subscriber registers later.
                                    EventBus
                                            .getDefault()
                                            .postSticky(
                                                    list,
                                                    "express_list");
                                    com.jess.arms.utils.ArmsUtils
                                            .startActivity(
                                                    LogisticsListActivity.class);
                                }

                            }
                        });
    }

    /**
     * Hands the OrderDetailBean to showOrderDetail. On failure the error goes to RxErrorHandler
     * through super and is also logged with Timber, but the view gets no failure callback.
     */
    public void loadOrderDetail(String orderId) {
        this.mModel
                .requestOrderDetail(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        orderId)
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<OrderDetailBean>(mErrorHandler) {
                            @Override
                            public void onNext(OrderDetailBean detailBean) {
                                OrderDetailPresenter.this.mRootView.showOrderDetail(detailBean);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                timber.log.Timber.d(
                                        "--------->onError()----->"+t.getMessage());
                            }
                        });
    }

    /**
     * Builds the pay request from orderId and the fixed argument "1", then passes the returned
     * PayWxBean to the view's launchWxPay.
     */
    public void payOrder(String orderId) {
        this.mModel
                .requestOrderPay(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        RequestParamUtils
                                .buildPayOrder(
                                        mApplication,
                                        orderId,
                                        "1"))
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<PayWxBean>(mErrorHandler) {
                            @Override
                            public void onNext(PayWxBean payWxBean) {
                                OrderDetailPresenter.this.mRootView.launchWxPay(payWxBean);
                            }
                        });
    }

    /**
     * Fetches the refund-apply info. When refund_alert.is_show equals 1, the user must confirm the
     * alert popup before openRefundApply runs. Any other value, such as 0, opens the refund apply
     * step directly.
     */
    public void loadRefundApplyInfo(String orderId) {
        this.mModel
                .orderRefundApplyInfo(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        RequestParamUtils.orderRefundApplyInfo(mApplication,
                                orderId))
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                this.mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<OrderRefundBean>(this.mErrorHandler) {
                            @Override
                            public void onNext(OrderRefundBean orderRefundBean) {
                                OrderRefundBean.RefundAlertBean refundAlert = orderRefundBean.getRefund_alert();
                                if (refundAlert.getIs_show() == 1) {
                                    showRefundAlert(refundAlert);
                                } else {
                                    OrderDetailPresenter.this.mRootView.openRefundApply();
                                }
                            }
                        });
    }

    /**
     * Sends a reminder for orderId and updates the caller's button from the response. An
     * is_disabled of 1 switches the button to the rounded grey style, and its text is replaced in
     * every case. It then posts true under the tag order_list and shows the response's message in
     * the tip popup.
     */
    public void remindOrder(String orderId, TextView button) {
        this.mModel
                .requestOrderRemind(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        RequestParamUtils
                                .buildRemindOrder(mApplication, orderId))
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                this.mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<BtnBean>(this.mErrorHandler) {
                            @Override
                            public void onNext(BtnBean btnBean) {
                                if (btnBean.getIs_disabled() == 1) {
                                    button.setBackgroundResource(
                                            R.drawable.generic_shape_radius_24dp);
                                    button.setTextColor(
                                            Color.parseColor("#C4C4C4"));
                                }
                                button.setText(
                                        btnBean.getButton_text());
                                EventBus.getDefault()
                                        .post(
                                                true,
                                                "order_list");

                                showTipPopup(
                                        btnBean.getMessage());
                            }

                            // An HttpException is not passed to RxErrorHandler. Instead its error
                            // body is read and parsed as a BaseResponse, so the server's own
                            // message appears in the tip popup. Any IOException or runtime failure
                            // while doing so is only printed.
                            @Override
                            public void onError(Throwable t) {
                                // 非 HTTP 错误交给默认处理
                                if (!(t instanceof HttpException)) {
                                    super.onError(t);
                                    return;
                                }
                                try {
                                    HttpException httpException = (HttpException) t;
                                    // A missing response or error body throws NullPointerException
                                    // with the message "数据异常", which the catch below handles.
                                    String response = Objects.requireNonNull(Objects.requireNonNull(
                                            httpException.response(),
                                            "数据异常")
                                            .errorBody(),
                                            "数据异常")
                                            .string();
                                    // A body that is not valid JSON makes Gson throw
                                    // JsonSyntaxException, which the catch below handles.
                                    BaseResponse baseResponse = new Gson().fromJson(response,
                                            BaseResponse.class);
                                    // An empty body makes Gson return null, and the
                                    // NullPointerException from getMessage is then caught below. A
                                    // JSON body with no message field gives null, which TextView
                                    // shows as empty text.
                                    String message = baseResponse.getMessage();
                                    // 弹窗提示错误信息
                                    showTipPopup(
                                            message);
                                } catch (IOException | RuntimeException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

    }

    /**
     * 售后警告弹窗
     */
    private void showRefundAlert(OrderRefundBean.RefundAlertBean refundAlert) {
        // When refundAlert is null, the method returns with no popup, and openRefundApply is not
        // called.
        if (refundAlert == null) {
            return;
        }
        // The same shared mPopupView as showTipPopup; it is inflated again when it lacks the
        // title or cancel views this popup needs.
        if (mPopupView == null || mPopupView.findViewById(R.id.title) == null
                || mPopupView.findViewById(R.id.cancel) == null) {
            // dialog_common_layout has the title and cancel views this popup needs. Once it is
            // inflated, showTipPopup also reuses this same view and looks up its message and yes
            // views there, since showTipPopup re-inflates only when mPopupView is null.
            mPopupView = LayoutInflater.from(
                    this.mAppManager.getCurrentActivity())
                    .inflate(
                            R.layout.dialog_common_layout,
                            null);
        }
        mPopupWindow = CustomPopupWindow
                .builder()
                .contentView(mPopupView)
                .isOutsideTouch(false)
                .customListener(
                        new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {
                                // Hides the title, puts the server's content in the message and
                                // labels both buttons with the server's texts. Cancel only
                                // dismisses. Yes dismisses first and then opens the refund apply
                                // step.
                                TextView title = contentView
                                        .findViewById(
                                                R.id.title);
                                title.setVisibility(
                                        View.GONE);
                                TextView tv_message = contentView
                                        .findViewById(
                                                R.id.message);
                                tv_message
                                        .setText(
                                                refundAlert.getContent());
                                tv_message
                                        .setTextColor(
                                                Color.parseColor("#333333"));

                                // 取消
                                TextView cancel = contentView
                                        .findViewById(
                                                R.id.cancel);
                                cancel.setText(
                                        refundAlert.getNo_button_text());
                                cancel.setTextColor(
                                        Color.parseColor("#666666"));
                                cancel.setOnClickListener(
                                        new OnMultiClickListener() {
                                            @Override
                                            public void onMultiClick(View v) {
                                                mPopupWindow.dismiss();
                                            }
                                        });

                                // 确定
                                TextView yes = contentView
                                        .findViewById(
                                                R.id.yes);
                                yes.setText(
                                        refundAlert.getYes_button_text());
                                yes.setTextColor(
                                        Color.parseColor("#FB465C"));
                                yes
                                        .setOnClickListener(
                                                new OnMultiClickListener() {
                                                    @Override
                                                    public void onMultiClick(View v) {
                                                        mPopupWindow
                                                                .dismiss();
                                                        OrderDetailPresenter.this.mRootView.openRefundApply();
                                                    }
                                                });

                            }

                        })
                .build();
        // Dimming and dismissal work as in showTipPopup: alpha drops to 0.5 on the current
        // activity now, and on dismiss it returns to 1 and mPopupWindow is cleared.
        mPopupWindow.show();
        mPopupWindow
                .setOnDismissListener(
                        new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // 恢复原来的颜色值或者透明值
                                WindowManager.LayoutParams lp = mAppManager
                                        .getCurrentActivity()
                                        .getWindow()
                                        .getAttributes();
                                lp.alpha = 1F;
                                mAppManager
                                        .getCurrentActivity()
                                        .getWindow()
                                        .setAttributes(lp);
                                if (mPopupWindow != null) {
                                    mPopupWindow = null;
                                }
                            }
                        });

        WindowManager.LayoutParams lp = this.mAppManager
                .getCurrentActivity()
                .getWindow()
                .getAttributes();
        lp.alpha = 0.5F;
        this.mAppManager
                .getCurrentActivity()
                .getWindow()
                .setAttributes(lp);
    }

    /**
     * Submits the chosen productIds for orderId. applyType is not part of the request; it is only
     * handed back with the OrderProductApplyBean to showApplyResult. Failures go only to
     * RxErrorHandler.
     */
    public void applyProductRefund(String orderId, String productIds, int applyType) {
        String authorization = com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization");
        this.mModel.orderProductApply(authorization, RequestParamUtils.orderProductApply(mApplication, orderId, productIds))
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                this.mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<OrderProductApplyBean>(this.mErrorHandler) {
                            @Override
                            public void onNext(OrderProductApplyBean applyBean) {
                                OrderDetailPresenter.this.mRootView.showApplyResult(applyBean, applyType);
                            }
                        });
    }

}
