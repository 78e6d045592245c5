/*
 * Drives the order list screen. Each public method reads the saved authorization token, sends one
 * model request through the same two RxUtils transformers, and hands the result to the view or
 * opens another screen. Failures reach errorHandler through ErrorHandleSubscriber, except in
 * remindOrder, which can turn an HTTP error body into a popup message. Cancel and after-sale
 * requests end by asking the view to refresh the list, and loadOrderList passes its overridData
 * flag to showOrderList unchanged. remindOrder and showPopup share the popup state: the inflated
 * view is kept across calls, and the window is rebuilt for each message.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.mvp.mine.contract.OrderListModel2;
import com.norvenex.yuela.mvp.mine.contract.OrderListModule;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsListActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.CustomPopupWindow;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

public class OrderListPresenter extends BasePresenter<OrderListModel2, OrderListModule> {
    /**
     * These four fields are read by the request methods and showPopup but are not assigned in this
     * class, so they must be set before any of them runs; onDestroy clears the first three.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Inflated on the first popup and reused by every later one, so only its two texts and colours
     * are set again for each message.
     */
    private View popupView;
    /**
     * Holds the window built by the latest showPopup call. The dismiss listener sets it back to
     * null, and the submit button dismisses whatever this field holds when it is clicked.
     */
    private CustomPopupWindow popupWindow;

    public OrderListPresenter(OrderListModel2 model, OrderListModule rootview) {
        super(model, rootview);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these are cleared, the request methods and showPopup no longer have an
        // application, handler or app manager to use, so they belong before destruction.
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 确认订单
     *
     * @param orderId 订单ID
     */
    public void confirmOrder(final String orderId) {
        // Every request method starts by reading this stored string under the key "authorization"
        // and passes it as the first argument to the model.
        final String authorization = DataHelper.getStringSF(application, "authorization");
        final okhttp3.RequestBody params = RequestParamUtils.buildConfirmOrder(application, orderId);
        mModel.requestOrderConfirm(authorization, params)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String s) {
                        // The same orderId fills both trailing parameters of
                        // PaySuccessActivity.start, and application serves as the context.
                        PaySuccessActivity.start(application, "交易成功", orderId, orderId);
                    }
                });
    }

    /**
     * 查询订单物流信息
     *
     * @param orderId 订单id
     */
    public void queryExpress(String orderId) {
        final String authorization = DataHelper.getStringSF(application, "authorization");
        mModel.requestExpressList(authorization, orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<ExpressBean>>(errorHandler) {
                    @Override
                    public void onNext(List<ExpressBean> expressBeans) {
                        // Only a list of exactly one entry opens the detail screen directly, using
                        // that entry's express id. A list of zero, two or three entries is posted
                        // whole and LogisticsListActivity is started instead.
                        if (expressBeans.size() == 1) {
                            LogisticsInfoActivity.startByOrderItem(application, expressBeans.get(0).getExpress_id(), false);
                        } else {
                            // The sticky post under the tag "express_list" comes before the
                            // activity starts, so the list is already stored when the new screen
                            // subscribes.
                            EventBus.getDefault().postSticky(expressBeans, "express_list");
                            ArmsUtils.startActivity(LogisticsListActivity.class);
                        }
                    }
                });
    }

    /**
     * 订单去支付
     */
    public void payOrder(String orderId) {
        final String authorization = DataHelper.getStringSF(application, "authorization");
        final okhttp3.RequestBody params = RequestParamUtils.buildPayOrder(application, orderId, "1");
        mModel.requestOrderPay(authorization, params)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<PayWxBean>(errorHandler) {
                    @Override
                    public void onNext(PayWxBean payWxBean) {
                        // The presenter only forwards the payment data; starting the payment
                        // itself is left to the view.
                        mRootView.launchWxPay(payWxBean);
                    }
                });
    }

    /**
     * 申请售后
     */
    public void applyProductReturn(String applyOrderId) {
        final String authorization = DataHelper.getStringSF(application, "authorization");
        // After-sale uses the same body builder as cancelOrder, but puts the order id in the first
        // slot and leaves the other two empty; cancelOrder puts its id in the third slot instead.
        final okhttp3.RequestBody params = RequestParamUtils.buildRequestCancelOrder(application, applyOrderId, "", "");
        mModel.requestOrderProductApply(authorization, params)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // The NullBean carries nothing that is read here; a successful response
                        // only triggers a list refresh.
                        mRootView.refreshOrderList();
                    }
                });
    }

    /**
     * Loads one page of orders for a tab title. type must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    public void loadOrderList(final String type, int page, final boolean overridData) {
        // The first switch maps the tab title to an index from 0 to 4, and any other title to -1.
        int order_status = -1;
        switch (type) {
            case "全部":
                order_status = 0;
                break;
            case "待付款":
                order_status = 1;
                break;
            case "待发货":
                order_status = 2;
                break;
            case "待收货":
                order_status = 3;
                break;
            case "待评价":
                order_status = 4;
                break;
            default:
                order_status = -1;
                break;
        }
        final String authorization = DataHelper.getStringSF(application, "authorization");
        int pageSize = Constant.LIMIT;
        // 标签序号转为接口的订单状态，全部及未知标签传 -1
        int statusInt = -1;
        // Trace: "待付款" gives index 1 and then status 0, and "待评价" gives 4 and then 3. "全部" gives
        // 0, and an unknown title gives -1, which matches no case, so both end with the initial
        // -1.
        switch (order_status) {
            case 0:
                statusInt = -1;
                break;
            case 1:
                statusInt = 0;
                break;
            case 2:
                statusInt = 1;
                break;
            case 3:
                statusInt = 2;
                break;
            case 4:
                statusInt = 3;
                break;
        }
        // page is passed through unchanged and the page size is always Constant.LIMIT, so which
        // page loads is decided only by the caller.
        mModel.requestOrderList(authorization, page, pageSize, statusInt)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<OrderListBean>>(errorHandler) {
                    @Override
                    public void onNext(List<OrderListBean> myOrderBeans) {
                        mRootView.showOrderList(myOrderBeans, overridData);
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String cancelOrderId) {
        final String authorization = DataHelper.getStringSF(application, "authorization");
        final okhttp3.RequestBody params = RequestParamUtils.buildRequestCancelOrder(application, "", "", cancelOrderId);
        mModel.requestOrderCancel(authorization, params)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // Nothing from the response is used; a successful cancel only asks the
                        // view to reload its list.
                        mRootView.refreshOrderList();
                    }
                });
    }

    /**
     * 提醒发货
     */
    public void remindOrder(String orderId, final TextView remindTv) {
        // remindTv is captured by the subscriber and updated only when the response arrives, so
        // the caller passes the view that should show the new button state.
        final String authorization = DataHelper.getStringSF(application, "authorization");
        final okhttp3.RequestBody params = RequestParamUtils.buildRemindOrder(application, orderId);
        mModel.requestOrderRemind(authorization, params)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<BtnBean>(errorHandler) {
                    @Override
                    public void onNext(BtnBean btnBean) {
                        // Only a disabled flag of 1 changes the background and greys the text. The
                        // label text and the popup message are applied on every successful
                        // response.
                        if (btnBean.getIs_disabled() == 1) {
                            remindTv.setBackgroundResource(2131165445);
                            remindTv.setTextColor(Color.parseColor("#C4C4C4"));
                        }
                        remindTv.setText(btnBean.getButton_text());
                        showPopup(btnBean.getMessage());
                    }

                    // On failure this reads the error body's JSON message and shows it in the
                    // popup. Only an IOException from reading the body is caught. A failure that
                    // is not an HttpException, or has no response, body or message, is passed to
                    // super so errorHandler handles it.
                    @Override
                    public void onError(Throwable t) {
                        if (!(t instanceof HttpException) || ((HttpException) t).response() == null
                                || ((HttpException) t).response().errorBody() == null) {
                            super.onError(t);
                            return;
                        }
                        try {
                            String errStr = Objects.requireNonNull(
                                    Objects.requireNonNull(((HttpException) t).response(), "数据异常").errorBody(), "数据异常")
                                    .string();
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(errStr, BaseResponse.class);
                            if (baseResponse == null) {
                                super.onError(t);
                                return;
                            }
                            String msg = baseResponse.getMessage();
                            showPopup(msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows msg in a popup over the current activity and dims that activity's window to half
     * opacity until the popup is dismissed.
     */
    private void showPopup(String msg) {
        if (popupView == null) {
            // The layout is inflated with no parent, using the activity that is current at the
            // first call. Later calls reuse this view even if a different activity is current by
            // then.
            popupView = LayoutInflater.from(appManager.getCurrentActivity()).inflate(2131427859, null);
        }
        // The window is built with outside touch turned off, and the submit button is wired to
        // dismiss it.
        popupWindow = CustomPopupWindow.builder()
                .contentView(popupView)
                .isOutsideTouch(false)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        TextView titleTv = contentView.findViewById(R.id.tv_sk_msg);
                        // msg can be null when the response has no message; TextView.setText
                        // treats null as empty text.
                        titleTv.setText(msg);
                        titleTv.setTextColor(application.getResources().getColor(2131034168));
                        TextView submitTv = contentView.findViewById(R.id.tv_sk_submit);
                        submitTv.setText("知道了");
                        submitTv.setTextColor(application.getResources().getColor(2131034439));
                        submitTv.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // The field is read at click time, so the click dismisses the
                                // window built by the latest showPopup call.
                                popupWindow.dismiss();

                            }
                        });
                    }
                })
                .build();
        popupWindow.show();
        // The listener is attached after show(). On dismiss it restores the current activity's
        // window to full opacity and drops the window reference.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = appManager.getCurrentActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                appManager.getCurrentActivity().getWindow().setAttributes(params);
                if (popupWindow != null) {
                    popupWindow = null;
                }
            }
        });
        // The dimming is applied after show(). Both this step and the restore use appManager.getCurrentActivity()
        // at that moment, so they target whatever activity is current then.
        WindowManager.LayoutParams params = appManager.getCurrentActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        appManager.getCurrentActivity().getWindow().setAttributes(params);
    }
}
