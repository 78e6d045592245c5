/*
 * Shows one order's detail screen. The order id comes from the launching intent, the presenter
 * loads the order, and showOrderDetail then fills the header, address, goods list, action buttons,
 * cost and info lists and the background image. Action buttons carry server-given types, and
 * onButtonClick maps each type to a confirm dialog, another screen or a presenter call. The list
 * objects are created once in initData and handed to their adapters, so each later load clears and
 * refills those same lists. EventBus subscribers reload the order or open the pay-result screen,
 * and bottom dialogs show discount, cost-extra and explanation data kept from the last load.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.OrderDetailView;
import com.norvenex.yuela.di.component3.DaggerOrderDetailComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.BgThumbBean;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CartSkuBean;
import com.norvenex.yuela.bean.CostDetailBean;
import com.norvenex.yuela.bean.ExplainBean;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.TipListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.OrderDetailActivityAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.OrderDiscountAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.OrderInvoicingAdapter;
import com.norvenex.yuela.mvp.mine.presenter.OrderDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderBtnAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderDetailCostAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderDetailInfoAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderDetailListGoodsAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements OrderDetailView, so the presenter drives this screen through callbacks such as
 * showOrderDetail, openRefund, wxPay and onApplyResult.
 */
public class OrderDetailActivity11 extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_scrollview)
    NestedScrollView llScrollview;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_order_name_phone)
    TextView tvOrderNamePhone;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.rlv_order_list)
    RecyclerView rlvOrderList;
    @BindView(R.id.tv_tip)
    TextView tvOrderTip;
    @BindView(R.id.rlv_cost_detail)
    RecyclerView rlvCostDetail;
    @BindView(R.id.ll_cost)
    LinearLayout llCost;

    @BindView(R.id.rlv_order_info)
    RecyclerView rlvOrderInfo;
    @BindView(R.id.rlv_btn)
    RecyclerView rlvBtn;

    @BindView(R.id.ll_bottom_layout)
    ConstraintLayout llBottomLayout;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.ov_order_num)
    OptingView ovOrderNum;//订单编号
    @BindView(R.id.ov_order_time)
    OptingView ovOrderTime;//下单时间
    @BindView(R.id.ov_order_pay_time)
    OptingView ovOrderPayTime;//付款时间
    @BindView(R.id.ov_order_complete_time)
    OptingView ovOrderCompleteTime;//成交时间
    @BindView(R.id.ov_order_gold)
    OptingView ovOrderGold;
    @BindView(R.id.ov_order_discount)
    OptingView ovOrderDiscount;//优惠金额
    @BindView(R.id.ov_order_coupon)
    OptingView ovOrderCoupon;// 优惠券
    @BindView(R.id.ov_order_red_pack)
    OptingView ovOrderRedPack; // 红包
    @BindView(R.id.ov_order_fare)
    OptingView ovOrderFare; //运费
    @BindView(R.id.ov_order_pay_gold)
    OptingView ovOrderPayGold; //实际支付金额
    @BindView(R.id.tv_copy)
    TextView tvCopy; //复制
    /**
     * Adapters are built in initData and then reused; showOrderDetail only refills their lists and
     * notifies them.
     */
    private OrderDetailListGoodsAdapter listGoodsAdapter;
    private OrderDetailCostAdapter costAdapter;
    private OrderDetailInfoAdapter infoAdapter;
    /**
     * Last order the presenter delivered. openRefund and settleBalancePay read it, so both depend
     * on showOrderDetail having run first.
     */
    OrderDetailBean orderDetail;
    private OrderBtnAdapter btnAdapter;
    /**
     * Shared by the discount dialog and the "more" dialog. Each dialog's onDismiss sets it back to
     * null.
     */
    private Dialog bottomDialog;
    private Dialog twoBtnDialog;
    private Dialog explainDialog;
    private SweetAlertDialog loadingDialog;

    //订单列表数据
    private List<OrderDetailBean.ItemsBean> items;
    /**
     * Filled only when the activity discount's is_show is 1. Otherwise the discount dialog opens
     * with an empty list.
     */
    private List<TipListBean> tipList;
    private List<CostDetailBean> costDetailList;
    private List<CostDetailBean> orderInfoList;
    /**
     * Holds the order's buttons converted to OrderListBean.ButtonsBean, in reversed order.
     * OrderBtnAdapter is given this list.
     */
    private List<OrderListBean.ButtonsBean> buttonList;

    //按钮点击复用
    private String orderId;
    private String orderNo; //订单编号
    /**
     * The bean's own id. Cancelling uses this value, while the other actions use orderId.
     */
    private String orderRecordId;
    /**
     * Taken from the first goods item and passed to the customer-service entry.
     */
    private String productThumb; // 商品主图
    private String productName; // 商品名
    /**
     * Its size decides the logistics path: none gives a message, one opens the logistics screen
     * directly, and more asks the presenter for a list.
     */
    private List<String> expressIds;
    private String unicornGroupId; // 七鱼客服Id
    private String payPrice;

    /**
     * Kept from the last load for showExplainDialog, which returns without doing anything when
     * this is null.
     */
    ExplainBean explainBean;
    /**
     * Source of the discount dialog title and of tipList. showOrderDetail reads its is_show
     * without a null check.
     */
    OrderDetailBean.ActivityDiscountDetailBean activityDiscount;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    ImageLoader imageLoader;

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(this)
                .build()
                .injectOrderDetailActivity11(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The content stays hidden until showOrderDetail makes it visible, so an empty layout
        // never flashes on screen.
        llScrollview.setVisibility(View.GONE);
        tvToolbarTitle.setText(R.string.xq);
        orderId = getIntent().getStringExtra("order_id");
        Timber.d("" + orderId);
        // Starts the request before the lists below are created. The response is handled later
        // through showOrderDetail.
        loadData();
        items = new ArrayList<>();
        tipList = new ArrayList<>();
        costDetailList = new ArrayList<>();
        orderInfoList = new ArrayList<>();

        // On the first initData the adapter is null, so a new one wraps items. The else branch
        // only refreshes an adapter that already exists.
        if (listGoodsAdapter == null) {
            listGoodsAdapter = new OrderDetailListGoodsAdapter(items, this, mPresenter);
        } else {
            listGoodsAdapter.notifyDataSetChanged();
        }
        rlvOrderList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvOrderList.setAdapter(listGoodsAdapter);
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView rather than
        // on its own.
        rlvOrderList.setNestedScrollingEnabled(false);
        rlvOrderList.setHasFixedSize(true);

        buttonList = new ArrayList<>();
        btnAdapter = new OrderBtnAdapter(R.layout.item_rlv_btn, buttonList);
        LinearLayoutManager mLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        // Buttons sit in one horizontal row inside the bottom layout.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvBtn.setLayoutManager(mLayoutManager);
        rlvBtn.setAdapter(btnAdapter);
        // Forwards each button tap, with its type and TextView, to the private onButtonClick
        // below.
        btnAdapter.setListener(new OrderBtnAdapter.ButtonClickListener() {
            @Override
            public void onButtonClick(int type, TextView tv) {
                OrderDetailActivity11.this.onButtonClick(type, tv);
            }
        });
        rlvBtn.setNestedScrollingEnabled(false);
        rlvBtn.setHasFixedSize(true);

        costAdapter = new OrderDetailCostAdapter(costDetailList, this);
        rlvCostDetail.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvCostDetail.setNestedScrollingEnabled(false);
        rlvCostDetail.setAdapter(costAdapter);

        costAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<CostDetailBean>() {
            @Override
            public void onItemClick(@NonNull View v, int position, @NonNull CostDetailBean data, int data_pos) {

                // An item with a non-empty icon opens the explain dialog, and an item whose
                // more.is_show is 1 opens the "more" dialog. One tap can open both. data_pos
                // indexes costDetailList, which holds the same data the adapter shows.
                if (!TextUtils.isEmpty(costDetailList.get(data_pos).getIcon())) {
                    showExplainDialog(explainBean, OrderDetailActivity11.this);
                }
                CostDetailBean.MoreBean more = costDetailList.get(data_pos).getMore();
                if (more.getIs_show() == 1) {
                    showMoreDialog(more, OrderDetailActivity11.this);
                }

            }
        });
        infoAdapter = new OrderDetailInfoAdapter(orderInfoList, this);
        rlvOrderInfo.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvOrderInfo.setNestedScrollingEnabled(false);
        rlvOrderInfo.setAdapter(infoAdapter);
    }

    /**
     * Shared reload path, used by initData, the EventBus subscribers and onApplyResult.
     */
    private void loadData() {
        mPresenter.loadOrderDetail(orderId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null, before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Calls both dismissWithAnimation and dismiss, so the dialog also closes if the animated
        // path does not finish.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }


    /**
     * 跳转页面
     *
     * @param context
     * @param orderId
     */
    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity11.class);
        intent.putExtra("order_id", orderId);
        ArmsUtils.startActivity(intent);
    }

    /**
     * When DeviceUtils.getNetworkType reports 0, this shows a toast and starts nothing. Otherwise
     * it launches with FLAG_ACTIVITY_CLEAR_TOP, so an instance already in the task comes to the
     * top and the activities above it are finished.
     */
    public static void launchIfLoggedIn(Context context, String orderId) {
        if (DeviceUtils.getNetworkType(context) == 0) {
            ArmsUtils.makeText(context, "");
            return;
        }
        Intent intent = new Intent(context, OrderDetailActivity11.class);
        intent.putExtra("order_id", orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void close() {
        finish();
    }

    private void onButtonClick(int type, TextView btn) {
        // A second tap in quick succession is dropped, so one press never starts an action twice.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        // Types not listed here, such as 10 or 11, do nothing.
        switch (type) {
            case 1://取消订单
                showActionDialog(type, btn.getText().toString());
                break;
            case 2://修改收货地址
                AddressAddActivity.start(this, "修改地址", orderId);
                break;
            // Starts payment for orderId through the presenter's payOrder.
            case 3:
                requestOrderDetail();
                break;
            // Types 4 and 5 share this path. For example, an order with express ids ["a","b"] asks
            // the presenter for the express list, while ["a"] opens LogisticsInfoActivity with
            // "a".
            case 4://查看物流
            case 5:
                if (expressIds == null || expressIds.isEmpty()) {
                    showMessage("暂无物流信息");
                    return;
                }
                if (expressIds.size() == 1) {
                    LogisticsInfoActivity.startByOrderItem(this, expressIds.get(0), false);
                } else {
                    mPresenter.loadExpressList(orderId);
                }
                break;

            case 6: //确认完成
                showActionDialog(type, btn.getText().toString());
                break;
            case 7: //评价晒单
                EvaluateActivity.start(this, orderId);

                break;
            // The presenter fetches refund information first. Its openRefund callback then opens
            // the refund screen.
            case 8://申请退款
                mPresenter.loadRefundApplyInfo(orderId);
                break;
            case 9://申请售后
                ApplySalesActivity.start(this, orderId, orderId, orderNo);
                break;
            case 12: //提醒发货
                // The button view is passed along as well, so the presenter can act on that same
                // view after the reminder call.
                mPresenter.remindOrder(orderId, btn);
                break;
            case 13: //结算尾款
                settleBalancePay();
                break;
        }
    }

    @Override
    public void openRefund() {
        RefundGoldActivity.start(OrderDetailActivity11.this, orderId, orderDetail);
    }

    /**
     * 确定交互
     *
     * @param actionType
     * @param text
     */
    private void showActionDialog(final int actionType, String text) {
        String des = "";
        switch (actionType) {
            case 1:
                des = "";
                break;
            case 6:
                des = "请确认您已经收到商品？";
                break;
        }
        twoBtnDialog = AppDialog.showTwoBtnDialog(this, true,
                text,
                getResources().getColor(R.color.black2),
                des,
                getResources().getColor(R.color.black1),
                "",
                getResources().getColor(R.color.black3),
                "",
                getResources().getColor(R.color.black),
                new AppDialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // Only confirm acts. Type 1 cancels by orderRecordId, and type 6 confirms
                        // receipt by orderId.
                        switch (actionType) {
                            case 1:
                                mPresenter.cancelOrder(orderRecordId);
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
                        if (twoBtnDialog != null) {
                            twoBtnDialog.cancel();
                            twoBtnDialog = null;
                        }
                    }
                });

    }


    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        Timber.d("----------->orderDetailBean=" + orderDetailBean.toString());
        llScrollview.setVisibility(View.VISIBLE);

        this.orderDetail = orderDetailBean;
        OrderDetailBean.TipsBean tipsBean = orderDetailBean.getTips();

        tvOrderState.setText(tipsBean.getTitle());
        tvPayTime.setText(tipsBean.getText());

        orderNo = orderDetailBean.getNo();
        orderRecordId = orderDetailBean.getId();
        // Expects at least one goods item, because get(0) throws on an empty items list.
        productThumb = orderDetailBean.getItems().get(0).getThumb();
        productName = orderDetailBean.getItems().get(0).getName();
        tvOrderNamePhone.setText(orderDetailBean.getUser_name() + "\t" + orderDetailBean.getUser_phone());
        tvOrderAddress.setText(orderDetailBean.getUser_address());

        List<OrderDetailBean.ItemsBean> itemsBeans = orderDetailBean.getItems();
        // Clears and refills in place, so listGoodsAdapter keeps seeing the same list instance.
        items.clear();
        items.addAll(itemsBeans);

        int status = orderDetailBean.getStatus();
        if (listGoodsAdapter != null) {
            // Passes status, buyer name, phone and order number to the goods adapter, which it
            // uses when drawing items.
            listGoodsAdapter.setOrderInfo(status, orderDetailBean.getUser_name(), orderDetailBean.getUser_phone(), orderDetailBean.getNo());
        }
        Timber.d("----------->status=" + status);

        //备注
        final String remark = orderDetailBean.getOrder_remark();
        // The remark view is changed only when a remark exists. Tapping it copies the remark text
        // to the clipboard.
        if (!TextUtils.isEmpty(remark)) {
            tvNotes.setVisibility(View.VISIBLE);
            tvNotes.setText(remark);
            tvNotes.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    MyUtils.copyToClipboard(OrderDetailActivity11.this, remark, "");
                }
            });
        }

        //button
        buttonList.clear();
        List<OrderDetailBean.ButtonsBeanX> buttonsBeanXList = orderDetailBean.getButtons();
        if (buttonsBeanXList != null && !buttonsBeanXList.isEmpty()) {
            llBottomLayout.setVisibility(View.VISIBLE);
            // Each server button is copied field by field into OrderListBean.ButtonsBean, the type
            // OrderBtnAdapter takes.
            for (OrderDetailBean.ButtonsBeanX button : buttonsBeanXList) {
                OrderListBean.ButtonsBean buttonsBean = new OrderListBean.ButtonsBean();
                buttonsBean.setButton_text(button.getButton_text());
                buttonsBean.setDebug_message(button.getDebug_message());
                buttonsBean.setDisabled_reason(button.getDisabled_reason());
                buttonsBean.setIs_disabled(button.getIs_disabled());
                buttonsBean.setIs_show(button.getIs_show());
                buttonsBean.setName(button.getName());
                buttonsBean.setType(button.getType());
                buttonList.add(buttonsBean);
            }
            // Reverses the display order. For example, server buttons [A, B, C] are shown as [C,
            // B, A].
            Collections.reverse(buttonList);
            btnAdapter.setList(buttonList);
        } else {
            // With no buttons, the whole bottom bar is hidden.
            llBottomLayout.setVisibility(View.GONE);
        }

        expressIds = orderDetailBean.getExpress_ids();

        //费用详情
        Timber.d("----------->costDetailList.size()=" + orderDetailBean.getCost_detail().size());
        // Refilled in place, because costAdapter wraps this list and the click handler indexes it.
        costDetailList.clear();
        costDetailList.addAll(orderDetailBean.getCost_detail());
        costAdapter.notifyDataSetChanged();

        orderInfoList.clear();
        orderInfoList.addAll(orderDetailBean.getOrder_info());
        infoAdapter.notifyDataSetChanged();

        BgThumbBean bgThumbBean = orderDetailBean.getBg_thumb();
        // Loads the background picture from the bean's URL into ivBg through the app image loader.
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(bgThumbBean.getUrl())
                .imageView(ivBg)
                .build());

        explainBean = orderDetailBean.getExplain();

        activityDiscount = orderDetailBean.getActivity_discount_detail();
        tipList.clear();
        // tipList is already cleared at this point, so when is_show is not 1 the discount dialog
        // stays empty.
        if (activityDiscount.getIs_show() == 1) {
            tipList.addAll(activityDiscount.getList());
        }
    }

    @OnClick({R.id.tv_kf, R.id.ov_order_discount})
    public void onViewClicked(View v) {
        // Same double-tap guard as the button row.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_kf: //客服
                // Opens customer service through UnicornManager, passing the order id, group id,
                // first item thumb and name, and the order number.
                UnicornManager.inToUnicornWithOrder(orderId, this, "test", unicornGroupId + "", "test", productThumb, orderNo + "", productName);
                break;

            case R.id.ov_order_discount:
                showTipListDialog(tipList, this);
                break;
        }
    }


    @Subscriber(tag = "pay_success")
    public void paySuccess(boolean success) {
        if (success) {
            onPaySuccess();
        } else {
            showPaySuccess();
        }
    }

    @Subscriber(tag = "apply_refund_gold")
    public void refreshData(boolean refresh) {
        if (refresh) {
            loadData();
        }
    }

    @Subscriber(tag = "refresh_sale_list")
    public void refreshData2(boolean refresh) {
        if (refresh) {
            loadData();
        }
    }

    @Subscriber(tag = "refresh_order_list")
    public void refreshData3(boolean refresh) {
        if (refresh) {
            loadData();
        }
    }

    /**
     * Despite its name, this opens PaySuccessActivity with the payment-failed text.
     */
    private void showPaySuccess() {
        PaySuccessActivity.start(this, "支付失败", orderId, payPrice);
    }

    private void onPaySuccess() {
        // Opens the result screen, tells other subscribers to refresh the order list, and then
        // finishes this screen.
        PaySuccessActivity.start(this, "支付成功", orderId, payPrice);//支付成功.

        EventBus.getDefault().post(true, "refresh_order_list");
        close();
    }

    /**
     * Despite its name, this starts payment by calling payOrder for orderId.
     */
    public void requestOrderDetail() {
        mPresenter.payOrder(orderId);
    }

    /**
     * 结算尾款
     */
    private void settleBalancePay() {
        // Reads the cached order, so a detail load must have finished. It returns with no effect
        // when there are no items.
        List<OrderDetailBean.ItemsBean> items = orderDetail.getItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        OrderDetailBean.ItemsBean bean = items.get(0);
        String sku_id = bean.getSku_id();
        int number = bean.getNumber();
        String order_source = bean.getOrder_source();
        CartOrderCalculateRequest calculateRequest = new CartOrderCalculateRequest();
        List<CartSkuBean> list = new ArrayList<>();
        CartSkuBean cartSkuBean = new CartSkuBean();
        // Integer.parseInt throws NumberFormatException if sku_id is not numeric. For example, sku
        // "1024" with number 2 becomes one CartSkuBean(1024, 2, source).
        cartSkuBean.setSku_id(Integer.parseInt(sku_id));
        cartSkuBean.setNumber(number);
        cartSkuBean.setOrder_source(order_source);
        list.clear();
        list.add(cartSkuBean);
        calculateRequest.setBuy_sku_list(list);
        // init_status 1 and balance_order_id = orderId mark the request as a balance payment for
        // this order, settled on the cart settle screen with the "balance_pay" mode.
        calculateRequest.setInit_status(1);
        calculateRequest.setBalance_order_id(orderId);
        OrderSettleCartActivity11.start(this, "", calculateRequest, "balance_pay");
    }

    @Override
    public void wxPay(PayWxBean bean) {
        MyUtils.requestWxPay(bean);
    }

    @Override
    public void onApplyResult(OrderProductApplyBean applyBean, int pos) {
        loadData();
    }

    /**
     * 优惠枚举弹窗
     *
     * @param tipList
     */
    public void showTipListDialog(final List<TipListBean> tipList, final Context context) {
        bottomDialog = AppDialog.showBottomDialog(context, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View view) {
                TextView tvTitle = view.findViewById(R.id.tv_title);
                RecyclerView rlvDiscount = view.findViewById(R.id.rlv_discount);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                TextView tvBtn = view.findViewById(R.id.tv_btn);
                tvTitle.setText(activityDiscount.getTitle());
                ivClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                BaseQuickAdapter<TipListBean, BaseViewHolder> titleAdapter = new OrderDiscountAdapter(R.layout.item_rlv_discount, tipList);
                rlvDiscount.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rlvDiscount.setAdapter(titleAdapter);
                titleAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    }
                });
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Drops the shared reference on dismiss, so the next dialog can assign it fresh.
                if (bottomDialog != null) {
                    bottomDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.bottom_order_activity_discount;
            }
        });
    }

    /**
     * 显示更多dialog
     *
     * @param more
     * @param context
     */
    public void showMoreDialog(final CostDetailBean.MoreBean more, final Context context) {
        bottomDialog = AppDialog.showBottomDialog(context, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View view) {
                TextView tvTitle = view.findViewById(R.id.tv_title);
                RecyclerView rlvOrderActivity = view.findViewById(R.id.rlv_discount);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                TextView tvBtn = view.findViewById(R.id.tv_btn);
                tvTitle.setText(more.getTitle());
                List<CostDetailBean.MoreBean.MoreListBean> moreList = more.getList();
                BaseQuickAdapter<CostDetailBean.MoreBean.MoreListBean, BaseViewHolder> titleAdapter = new OrderDetailActivityAdapter(R.layout.item_rlv_order_detail_activity, moreList);
                rlvOrderActivity.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rlvOrderActivity.setAdapter(titleAdapter);
                titleAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    }
                });
                ivClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }


            @Override
            public void onDismiss() {
                // Clears the same shared bottomDialog field that showTipListDialog uses.
                if (bottomDialog != null) {
                    bottomDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.bottom_order_more;
            }
        });
    }


    /**
     * 说明弹窗
     */
    public void showExplainDialog(final ExplainBean explain, final Context context) {
        if (explain == null) {
            return;
        }
        explainDialog = AppDialog.showBottomDialog(context, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View view) {
                TextView tvTitle = view.findViewById(R.id.tv_title);
                RecyclerView rlvInvoicing = view.findViewById(R.id.rlv_discount);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                TextView tvBtn = view.findViewById(R.id.tv_btn);

                // Title and rows both come from explain_content, and its content list feeds
                // OrderInvoicingAdapter.
                ExplainBean.ExplainContentBean explainContent = explain.getExplain_content();
                tvTitle.setText(explainContent.getTitle());

                ivClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                List<ExplainBean.ExplainContentBean.ContentBean> invoicingList = explainContent.getContent();
                OrderInvoicingAdapter invoicingAdapter = new OrderInvoicingAdapter(R.layout.item_rlv_order_invoicing, invoicingList, context);
                rlvInvoicing.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rlvInvoicing.setAdapter(invoicingAdapter);

                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }


            @Override
            public void onDismiss() {
                // Clears the explain dialog reference on dismiss.
                if (explainDialog != null) {
                    explainDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.bottom_order_invoicing;
            }
        });
    }

}
