/*
 * Shows a single order's details and offers the actions the server allows for it. initData reads
 * the order id from the intent and asks the presenter for the detail. The presenter answers
 * through the OrderDetailView callbacks, mainly showOrderDetail, which fills the labels, price
 * rows, goods list and the row of action buttons. showOrderDetail also stores values such as
 * orderNo, detailId, payAmount and the first product's name and image, and later taps and payment
 * events read those fields. EventBus subscriptions reload the detail on refund or after-sale
 * events and route payment results to PaySuccessActivity.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.OrderDetailView;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.TipListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.di.component3.DaggerOrderDetailComponent;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.OrderDiscountAdapter;
import com.norvenex.yuela.mvp.mine.presenter.OrderDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderBtnAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderDetailListGoodsAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Screen for one order, driven by OrderDetailPresenter; the presenter is injected in
 * setupActivityComponent and the views are bound in onCreate.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_order_name_phone)
    TextView tvOrderNamePhone;
    @BindView(R.id.ov_order_num)
    OptingView ovOrderNum;
    @BindView(R.id.ov_order_time)
    OptingView ovOrderTime;
    @BindView(R.id.ov_order_pay_time)
    OptingView ovOrderPayTime;
    @BindView(R.id.ov_order_complete_time)
    OptingView ovOrderCompleteTime;
    @BindView(R.id.ov_order_gold)
    OptingView ovOrderGold;
    @BindView(R.id.ov_order_fare)
    OptingView ovOrderFare;
    @BindView(R.id.ov_order_coupon)
    OptingView ovOrderCoupon;
    @BindView(R.id.ov_order_red_pack)
    OptingView ovOrderRedPack;
    @BindView(R.id.ov_order_discount)
    OptingView ovOrderDiscount;
    @BindView(R.id.ov_order_pay_gold)
    OptingView ovOrderPayGold;
    @BindView(R.id.rlv_order_list)
    RecyclerView rlvOrderList;
    @BindView(R.id.rlv_btn)
    RecyclerView rlvBtn;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.ll_bottom_layout)
    ConstraintLayout llBottomLayout;
    @BindView(R.id.tv_order_tip)
    TextView tvOrderTip;
    @BindView(R.id.ll_scrollview)
    NestedScrollView llScrollview;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.tv_copy)
    TextView tvCopy;


    /**
     * Built once in initData with goodsItems; showOrderDetail replaces that list's contents and
     * calls setOrderInfo on it.
     */
    private OrderDetailListGoodsAdapter goodsAdapter;
    private String orderId;
    private List<OrderDetailBean.ItemsBean> goodsItems;
    private List<OrderListBean.ButtonsBean> buttons;
    private OrderBtnAdapter btnAdapter;
    /**
     * Order id as returned in the detail body; the cancel confirmation sends this one, while the
     * other actions send orderId from the intent.
     */
    private String detailId;
    private String orderNo;
    private SweetAlertDialog loadingDialog;
    /**
     * Amount shown in the pay row and passed to the payment result screen; which detail field it
     * comes from depends on the order status.
     */
    private String payAmount;
    private String productThumb;
    private String productName;
    private String totalAmount;
    /**
     * Last detail received from the presenter, handed to the refund screen; it is null until the
     * first showOrderDetail call.
     */
    OrderDetailBean orderDetail;
    /**
     * Express ids from the last detail; this is only assigned when the detail carries at least one
     * button.
     */
    private List<String> expressIds;
    /**
     * Discount tips shown in the bottom dialog; showOrderDetail clears and refills this same list
     * instance.
     */
    List<TipListBean> tipList;
    private Dialog bottomDialog;
    private Dialog confirmDialog;

    private void loadData() {
        // Requests the detail again; the result comes back through showOrderDetail, so every
        // refresh rebuilds the whole screen.
        mPresenter.loadOrderDetail(orderId);
    }

    private void showPayFailed() {
        // Unlike the success path, this leaves the detail page open so the user can retry payment.
        PaySuccessActivity.start(this, "支付失败", orderId, payAmount);
    }

    private void showPaySuccess() {
        PaySuccessActivity.start(this, "支付成功", orderId, payAmount);
        // The "refresh_order_list" event lets list screens reload before this page finishes.
        EventBus.getDefault()
                .post(true, "refresh_order_list");
        closePage();
    }


    @Override
    public void openRefund() {
        RefundGoldActivity.start(this, orderId, orderDetail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; the views stay null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_kf, R.id.ov_order_discount})
    public void onViewClicked(View view) {
        // Ignores rapid repeated taps so a chat or dialog is not opened twice.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_kf:
                // Opens the customer-service chat with the stored total, prefixed with the yuan
                // sign, the first product's image and name, and the order number. These are empty
                // until a detail has loaded.
                UnicornManager.inToUnicornWithOrder(orderId, this, "test", "￥" + totalAmount, "test", productThumb,
                        "订单号:" + orderNo, productName);
                break;
            case R.id.ov_order_discount:
                // tipList was filled by showOrderDetail only when the discount row was made
                // visible, so the row cannot be tapped without data.
                showDiscountDialog(tipList, this);
                break;

        }
    }

    @Subscriber(tag = "pay_success")
    public void paySuccess(boolean b) {
        // true means payment succeeded and the page closes; false opens the failure screen and
        // leaves this page open.
        if (b) {
            showPaySuccess();
        } else {
            showPayFailed();
        }
    }

    /**
     * Asks the presenter to start payment for this order; button type 3 reaches here.
     */
    public void refreshOrder() {
        mPresenter.payOrder(orderId);
    }


    @Subscriber(tag = "apply_refund_gold")
    public void refreshData(boolean b) {
        // Only a true payload triggers a reload; false is ignored.
        if (b) {
            loadData();
        }
    }

    @Subscriber(tag = "refresh_sale_list")
    public void refreshData2(boolean b) {
        // Same reload as refreshData, but for the after-sale list event.
        if (b) {
            loadData();
        }
    }

    /**
     * 显示进度
     */
    @Override
    public void showLoading() {
        // One loading dialog is created lazily and reused for every request.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }

        // Skips show() when the dialog is already up, so nested loading calls do not stack
        // dialogs.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭进度
     */
    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null even though the parameter is annotated @NonNull, so a presenter bug fails
        // loudly here.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }


    /**
     * 关闭当前页面
     */
    @Override
    public void closePage() {
        finish();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view. The injected mPresenter is what
        // every presenter call in this class relies on.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(this)
                .build()
                .injectOrderDetailActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 2131427424;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the content hidden until showOrderDetail makes it visible, so empty fields never
        // appear.
        llScrollview.setVisibility(View.GONE);
        tvToolbarTitle.setText(2131755162);
        // If the extra is missing, orderId is null and is passed to the presenter as is.
        orderId = getIntent().getStringExtra("order_id");
        timber.log.Timber.d("订单ID>>>>>" + orderId);
        loadData();
        goodsItems = new ArrayList<>();
        tipList = new ArrayList<>();

        // On the first initData call the adapter is null, so it is created with the goods list and
        // the presenter.
        if (goodsAdapter == null) {
            goodsAdapter = new OrderDetailListGoodsAdapter(goodsItems, this, mPresenter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }

        rlvOrderList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvOrderList.setAdapter(goodsAdapter);
        rlvOrderList.setNestedScrollingEnabled(false);
        rlvOrderList.setHasFixedSize(true);


        buttons = new ArrayList<>();
        // Action buttons are laid out in a horizontal row, backed by the buttons list that
        // showOrderDetail rebuilds.
        btnAdapter = new OrderBtnAdapter(2131427671, buttons);
        LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvBtn.setLayoutManager(layoutManager);
        rlvBtn.setAdapter(btnAdapter);
        // Forwards the server button type and the tapped TextView, so handling depends on the type
        // code and not on the button's position.
        btnAdapter.setListener(new OrderBtnAdapter.ButtonClickListener() {
            @Override
            public void onButtonClick(int type, TextView tv) {
                handleButtonClick(type, tv);
            }
        });


        rlvOrderList.setNestedScrollingEnabled(false);
        rlvOrderList.setHasFixedSize(true);
        ovOrderGold.setRightTypeface();
        ovOrderFare.setRightTypeface();
        ovOrderCoupon.setRightTypeface();
        ovOrderRedPack.setRightTypeface();
        ovOrderPayGold.setRightTypeface();

    }

    /**
     * Maps server button types to actions and ignores unknown types. Types 1 and 6 ask for
     * confirmation first. Type 2 edits the address, 3 pays, 4 and 5 show logistics, 7 evaluates, 8
     * loads refund info, 9 opens after-sales, and 12 sends a reminder.
     */
    private void handleButtonClick(int type, TextView tv) {
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (type) {
            case 1: //取消订单
            case 6: //确认收货
                showConfirmDialog(type, tv.getText().toString());
                break;
            case 2: //修改地址
                AddressAddActivity.start(this, "修改地址", orderId);
                break;
            case 3:
                refreshOrder();
                break;
            case 4: //查看物流
            case 5:
                // With one express id the logistics page opens directly. With several, the
                // presenter loads a list to choose from. With none, or when ids were never loaded,
                // only a message is shown.
                if (expressIds != null && !expressIds.isEmpty()) {
                    if (expressIds.size() == 1) {
                        LogisticsInfoActivity.startByOrderItem(this, expressIds.get(0), false);
                    } else {
                        mPresenter.loadExpressList(orderId);
                    }
                } else {
                    showMessage("暂无物流信息");
                }
                break;
            case 7:  //评价
                EvaluateActivity.start(this, orderId);
                break;
            case 8:

                mPresenter.loadRefundApplyInfo(orderId);
                break;
            case 9: //申请售后
                ApplySalesActivity.start(this, orderId, orderId, orderNo);
                break;
            case 12:
                mPresenter.remindOrder(orderId, tv);
                break;
        }
    }


    /**
     * The title depends on the type; any type other than 1 or 6 gives an empty title. The tapped
     * button's own text is used as the dialog heading.
     */
    private void showConfirmDialog(final int type, String btnText) {
        String title = "";
        switch (type) {
            case 1:
                title = "是否确认取消订单？";
                break;
            case 6:
                title = "请确认您已经收到商品？";
                break;
        }


        confirmDialog = AppDialog.showTwoBtnDialog(this, true, btnText, getResources().getColor(2131034168),
                title, getResources().getColor(2131034171), "取消", getResources().getColor(2131034169),
                "确定", getResources().getColor(2131034165), new AppDialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // Cancelling sends detailId from the loaded detail, while confirming
                        // receipt sends the intent's orderId.
                        switch (type) {
                            case 1:
                                mPresenter.cancelOrder(detailId);
                                break;
                            case 6:
                                mPresenter.confirmOrder(orderId);
                                break;
                        }
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void onDismiss() {
                        // Drops the reference after dismissal, so the next confirmation builds a
                        // fresh dialog.
                        if (confirmDialog != null) {
                            confirmDialog.cancel();
                            confirmDialog = null;
                        }
                    }
                });
    }

    /**
     * Called by the presenter with a loaded detail; it can run many times, and each call
     * overwrites the stored fields and the list contents.
     */
    @Override
    public void showOrderDetail(OrderDetailBean detailBean) {
        llScrollview.setVisibility(View.VISIBLE);
        orderDetail = detailBean;

        OrderDetailBean.TipsBean tips = detailBean.getTips();
        tvOrderState.setText(tips.getTitle());
        tvPayTime.setText(tips.getText());
        orderNo = detailBean.getNo();
        detailId = detailBean.getId();
        // Assumes the order has at least one item; get(0) throws on an empty item list. The first
        // item's image and name are used only for the service chat.
        productThumb = detailBean.getItems().get(0).getThumb();
        productName = detailBean.getItems().get(0).getName();

        tvOrderNamePhone.setText(detailBean.getUser_name() + "\t" + detailBean.getUser_phone());
        tvOrderAddress.setText(detailBean.getUser_address());
        ovOrderNum.setRightText(detailBean.getNo());
        // A new copy listener is set on every load and captures the current detail's number.
        tvCopy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MyUtils.copyToClipboard(OrderDetailActivity.this, detailBean.getNo(), "复制成功");
            }
        });
        ovOrderTime.setRightText(detailBean.getCreated_at());
        String pay_date = detailBean.getPay_date();
        // The pay-time and complete-time rows are made visible only when the server sends a
        // non-empty date.
        if (!TextUtils.isEmpty(pay_date)) {
            ovOrderPayTime.setVisibility(View.VISIBLE);
            ovOrderPayTime.setRightText(pay_date);
        }

        String complete_date = detailBean.getComplete_date();
        if (!TextUtils.isEmpty(complete_date)) {
            ovOrderCompleteTime.setVisibility(View.VISIBLE);
            ovOrderCompleteTime.setRightText(complete_date);
        }
        totalAmount = detailBean.getTotal_amount();
        // The total is formatted by MyUtils.numTwo, but the raw string is kept in totalAmount for
        // the service chat.
        ovOrderGold.setRightText("￥" + MyUtils.numTwo(totalAmount));
        ovOrderFare.setRightText("￥" + MyUtils.numTwo(detailBean.getShipping_amount()));

        double couponPrice = detailBean.getCoupon_price();
        // The row is shown only for a positive amount. The amount is printed as the raw double, so
        // 5 becomes "-￥5.0".
        if (couponPrice > 0.00) {
            ovOrderCoupon.setVisibility(View.VISIBLE);
            ovOrderCoupon.setRightText("-￥" + couponPrice);
        } else {
            ovOrderCoupon.setVisibility(View.GONE);
        }
        double redPacket = detailBean.getRed_packet();
        if (redPacket > 0.00) {
            ovOrderRedPack.setVisibility(View.VISIBLE);
            ovOrderRedPack.setRightText("-￥" + redPacket);
        } else {
            ovOrderRedPack.setVisibility(View.GONE);
        }

        // Statuses 0 and 9 show the amount still due (actually_amount). Every other status shows
        // the amount already paid (pay_amount).
        int status = detailBean.getStatus();
        switch (status) {
            case 0:
            case 9:
                ovOrderPayGold.setLeftText("需付款");
                payAmount = detailBean.getActually_amount();
                break;
            default:
                ovOrderPayGold.setLeftText("实付款");
                payAmount = detailBean.getPay_amount();
                break;
        }
        ovOrderPayGold.setRightText("￥" + payAmount);

        // The discount row appears only when is_show is 1, and its tips are copied into tipList
        // for the discount dialog.
        discountDetail = detailBean.getActivity_discount_detail();
        if (discountDetail.getIs_show() == 1) {
            ovOrderDiscount.setVisibility(View.VISIBLE);
            ovOrderDiscount.setLeftText(discountDetail.getTitle());
            ovOrderDiscount.setRightText("-￥" + detailBean.getActivity_discount_price());
            tipList.clear();
            tipList.addAll(discountDetail.getList());
        } else {
            ovOrderDiscount.setVisibility(View.GONE);
        }


        List<OrderDetailBean.ItemsBean> items = detailBean.getItems();
        // The goods list is replaced in place, so the adapter keeps using the same list instance.
        goodsItems.clear();
        goodsItems.addAll(items);
        if (goodsAdapter != null) {
            goodsAdapter.setOrderInfo(status, detailBean.getUser_name(), detailBean.getUser_phone(), detailBean.getNo());
        }

        String order_remark = detailBean.getOrder_remark();
        // The remark row is shown only when a remark exists; tapping it copies the remark.
        if (!TextUtils.isEmpty(order_remark)) {
            tvNotes.setVisibility(View.VISIBLE);
            tvNotes.setText(order_remark);
            tvNotes.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    MyUtils.copyToClipboard(OrderDetailActivity.this, order_remark, "复制成功");
                }
            });
        }

        // The list is cleared first, so buttons from an earlier load disappear even when the new
        // detail has none.
        buttons.clear();
        List<OrderDetailBean.ButtonsBeanX> btn = detailBean.getButtons();
        if (btn == null || btn.isEmpty()) {
            llBottomLayout.setVisibility(View.GONE);
        } else {
            llBottomLayout.setVisibility(View.VISIBLE);

            // Each ButtonsBeanX is copied field by field into the OrderListBean.ButtonsBean type
            // that OrderBtnAdapter takes.
            for (OrderDetailBean.ButtonsBeanX bt : btn) {
                OrderListBean.ButtonsBean b = new OrderListBean.ButtonsBean();
                b.setButton_text(bt.getButton_text());
                b.setDebug_message(bt.getDebug_message());
                b.setDisabled_reason(bt.getDisabled_reason());
                b.setIs_disabled(bt.getIs_disabled());
                b.setIs_show(bt.getIs_show());
                b.setName(bt.getName());
                b.setType(bt.getType());
                buttons.add(b);
            }
            // The server order is reversed, so buttons A, B, C are displayed as C, B, A.
            Collections.reverse(buttons);
            btnAdapter.setList(buttons);

            expressIds = detailBean.getExpress_ids();
        }
    }

    @Override
    public void launchWxPay(PayWxBean bean) {
        // Hands the payment parameters received from the presenter to MyUtils.requestWxPay.
        MyUtils.requestWxPay(bean);
    }

    @Override
    public void onProductApplied(OrderProductApplyBean bean, int position) {
        // Reloads the whole detail instead of patching the single item.
        loadData();
    }


    /**
     * Set by showOrderDetail and read when the discount dialog sets its title.
     */
    OrderDetailBean.ActivityDiscountDetailBean discountDetail;

    public void showDiscountDialog(final List<TipListBean> tips, final Context context) {
        // initView fills the title from discountDetail and lists the given tips with
        // OrderDiscountAdapter. Both the close icon and the confirm text dismiss the dialog.
        bottomDialog = AppDialog.showBottomDialog(context, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View contentView) {
                TextView tvTitle = contentView.findViewById(R.id.tv_title);
                RecyclerView rlv = contentView.findViewById(R.id.rlv);
                ImageView iv_close = contentView.findViewById(R.id.iv_close);
                TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
                tvTitle.setText(discountDetail.getTitle());
                iv_close.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });

                BaseQuickAdapter<TipListBean, BaseViewHolder> baseQuickAdapter = new OrderDiscountAdapter(2131427694, tips);
                rlv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rlv.setAdapter(baseQuickAdapter);

                baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    }
                });

                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Clears the field on dismissal so no reference to the closed dialog is kept.
                if (bottomDialog != null) {
                    bottomDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return 2131427511;
            }
        });

    }
}
