/*
 * Backs an order search screen. searchOrder fetches a page of matching orders, and the other
 * methods confirm, pay for, cancel, remind about or request after-sale service on a result. Each
 * reads the saved authorization token, sends one model request through the RxUtils transformers,
 * and reports to the view or opens another screen. Failures reach errorHandler via
 * ErrorHandleSubscriber, except that remindOrder shows an HTTP error body's message in a popup.
 * The inflated popup view is kept across popups, while the window is rebuilt for each message and
 * cleared on dismissal.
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
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.mvp.mine.contract.OrderSearchDataSource;
import com.norvenex.yuela.mvp.mine.contract.OrderSearchView;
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

public class OrderSearchPresenter extends BasePresenter<OrderSearchDataSource, OrderSearchView> {
    /**
     * Read by every request method and by showPopup but not assigned in this class; they must be
     * set before use, and onDestroy clears the first three.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Inflated once on the first popup and reused afterwards; only its texts and colours are set
     * again for each message.
     */
    private View popupView;
    /**
     * Holds the latest window until its dismissal sets it back to null, and the submit button
     * dismisses whatever this field holds when clicked.
     */
    private CustomPopupWindow popupWindow;

    public OrderSearchPresenter(OrderSearchDataSource model, OrderSearchView rootview) {
        super(model, rootview);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, the request methods and showPopup have nothing to work with, so
        // they are meant to run only before destruction.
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
        // Each request reads the stored string under "authorization" and passes it as the first
        // model argument.
        final String authorization = DataHelper.getStringSF(application, "authorization");
        final okhttp3.RequestBody params = RequestParamUtils.buildConfirmOrder(application, orderId);
        mModel.requestOrderConfirm(authorization, params)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String s) {
                        // orderId fills both trailing parameters, with application as the context.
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
                        // A list of exactly one entry opens that shipment's detail screen by its
                        // express id. Empty or longer lists are posted whole and the list screen
                        // is started.
                        if (expressBeans.size() == 1) {
                            LogisticsInfoActivity.startByOrderItem(application, expressBeans.get(0).getExpress_id(), false);
                        } else {
                            // The sticky post under "express_list" comes before the activity
                            // starts, so the list is stored by the time the new screen subscribes.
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
                        // Only the payment data is forwarded; the view starts the payment.
                        mRootView.launchWxPay(payWxBean);
                    }
                });
    }

    /**
     * 申请售后
     */
    public void applyProductReturn(String applyOrderId) {
        final String authorization = DataHelper.getStringSF(application, "authorization");
        // The order id goes in the first of the builder's three slots, while cancelOrder uses the
        // third slot of the same builder.
        final okhttp3.RequestBody params = RequestParamUtils.buildRequestCancelOrder(application, applyOrderId, "", "");
        mModel.requestOrderProductApply(authorization, params)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        mRootView.refreshOrderList();
                    }
                });
    }

    /**
     * 搜索记录
     */
    public void searchOrder(int page, String keyword) {
        // Fetches one page of orders matching keyword; keyword is sent as given.
        final String authorization = DataHelper.getStringSF(application, "authorization");
        // The page size here is a fixed 10, not Constant.LIMIT as in the list screen's
        // loadOrderList, and this model method takes the size before the page.
        mModel.requestSearchOrder(authorization, 10, page, keyword)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<OrderListBean>>(errorHandler) {
                    @Override
                    public void onNext(List<OrderListBean> myOrderBeans) {
                        // No flag comes with the results, so the view receives every page the same
                        // way whatever the page number.
                        mRootView.showSearchResult(myOrderBeans);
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
                        // The response content is ignored; success only asks the view to reload.
                        mRootView.refreshOrderList();
                    }
                });
    }

    /**
     * 提醒发货
     */
    public void remindOrder(String orderId, final TextView remindTv) {
        // remindTv is captured and changed only when the response arrives, so the caller passes
        // the view that should show the updated button.
        final String authorization = DataHelper.getStringSF(application, "authorization");
        final okhttp3.RequestBody params = RequestParamUtils.buildRemindOrder(application, orderId);
        mModel.requestOrderRemind(authorization, params)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<BtnBean>(errorHandler) {
                    @Override
                    public void onNext(BtnBean btnBean) {
                        // A disabled flag of 1 greys the button and swaps its background; the new
                        // label and the popup message are applied in every success case.
                        if (btnBean.getIs_disabled() == 1) {
                            remindTv.setBackgroundResource(2131165445);
                            remindTv.setTextColor(Color.parseColor("#C4C4C4"));
                        }
                        remindTv.setText(btnBean.getButton_text());
                        showPopup(btnBean.getMessage());
                    }

                    // The error body's JSON message is shown in the popup. A non-HttpException
                    // goes to super, and a null response, body or unreadable message is logged.
                    @Override
                    public void onError(Throwable t) {
                        if (!(t instanceof HttpException)) {
                            super.onError(t);
                            return;
                        }
                        try {
                            String errStr = Objects.requireNonNull(
                                    Objects.requireNonNull(((HttpException)t).response(), "数据异常").errorBody(), "数据异常")
                                    .string();
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(errStr, BaseResponse.class);
                            String msg = baseResponse.getMessage();
                            showPopup(msg);
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows msg in a popup and dims the current activity's window to half opacity until the popup
     * is dismissed.
     */
    private void showPopup(String msg) {
        if (popupView == null) {
            // Inflated with no parent against the activity current at the first call; later popups
            // reuse it.
            popupView = LayoutInflater.from(appManager.getCurrentActivity()).inflate(2131427859, null);
        }
        // Outside touch is turned off for this window, and the submit button is wired to dismiss
        // it.
        popupWindow = CustomPopupWindow.builder()
                .contentView(popupView)
                .isOutsideTouch(false)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        TextView titleTv = contentView.findViewById(R.id.tv_sk_msg);
                        // A null msg is shown as empty text, because TextView.setText treats null
                        // that way.
                        titleTv.setText(msg);
                        titleTv.setTextColor(application.getResources().getColor(2131034168));
                        TextView submitTv = contentView.findViewById(R.id.tv_sk_submit);
                        submitTv.setText("知道了");
                        submitTv.setTextColor(application.getResources().getColor(2131034439));
                        submitTv.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Reads the field at click time, so the click closes the window
                                // from the most recent showPopup call.
                                popupWindow.dismiss();

                            }
                        });
                    }
                })
                .build();
        popupWindow.show();
        // Attached after show(); on dismiss it sets the current activity's alpha back to 1.0 and
        // clears the window reference.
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
        // Dimming happens last and uses whichever activity is current at this moment, which the
        // dismiss listener also looks up again when restoring.
        WindowManager.LayoutParams params = appManager.getCurrentActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        appManager.getCurrentActivity().getWindow().setAttributes(params);
    }
}
