/*
 * Shows the user's orders in a paged, pull-to-refresh list and lets each row cancel, pay, confirm
 * receipt, track shipping or review an order. initEventAndData reads the showBack and type
 * arguments, wires the row callbacks and refresh listeners, then asks OrderPresenter for page 1:
 * getOrderAll when showBack is 0, otherwise order_search by type. Results come back through
 * updateUI, which appends them to mList and advances page. Payment runs through a bottom-sheet
 * dialog. The payment row listener fills order_id, order_type and the balance fields, and the
 * submit button sends payName through setPayType to one of three network calls. An OrderEvent, or
 * a PayResultEvent that reports success, reloads from page 1.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.os.Bundle;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.event.PayEvent;
import com.norvenex.yuela.event.PayResultEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.order.activity.AppraiseActivity;
import com.norvenex.yuela.mvp.mine.order.activity.LogisticsActivity;
import com.norvenex.yuela.mvp.mine.order.activity.LogisticsMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.ReceiveActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.mvp.mine.order.contract.OrderContract;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.mvp.model.shopingcart.PayEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.norvenex.yuela.mvp.shoppingcart.activity.PaymentStatusActivity;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderPayRvAdapter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The static nested listeners hold the fragment and read its package-private fields (mList,
 * order_id, dialogPay, btnSubmit) directly, so those fields are the state shared between the order
 * list and the payment dialog.
 */
public class AllOrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    LinearLayoutManager layoutManager;
    public OrderRvAdapter adapter;
    /**
     * Passed to OrderRvAdapter at construction and changed in place, with notifyDataSetChanged
     * after each change; the row listeners look up orders in it by the position the adapter
     * reports.
     */
    public List<OrderEntity> mList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * These flags record which gesture started the pending request, so updateUI or onError closes
     * only that spinner; each flag is reset once it has been handled.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    @BindView(R.id.layout_no_content)
    View layoutNoContent;

    @BindView(R.id.top)
    View top;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    int showBack;//0=全部订单，1=按type查询并显示标题栏
    int type;//订单类型
    /**
     * pay_type and sources are always set together in setPayType and sent as strings to the pay
     * endpoints.
     */
    String pay_type;
    String sources;
    /**
     * The arguments go into a Bundle so they survive fragment re-creation; initEventAndData reads
     * them back with 0 as the default.
     */
    public static AllOrderFragment newInstance(int showBack, int type) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putInt("showBack", showBack);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view that the base class inflates; unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registering first lets OrderEvent and PayResultEvent reach this fragment while it loads.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            showBack = bundle.getInt("showBack", 0);
            type = getArguments().getInt("type", 0);
        }
        // The title below is set even when the toolbar stays hidden; a type outside 0 to 2 leaves
        // the layout's own title in place.
        if (showBack == 1) {
            topToolbar.setVisibility(View.VISIBLE);
        }
        if (type == 0) {
            topToolbar.setTitle("常规订单");
        } else if (type == 1) {
            topToolbar.setTitle("礼包订单");
        } else if (type == 2) {//2=拼团订单
            topToolbar.setTitle("拼团订单");
        }
        // Order matters: setListener dereferences adapter, so initRecyclerview must run first, and
        // initBottomDialogPay must create dialogPay and btnSubmit before any payment click can use
        // them.
        initRecyclerview();
        initBottomDialogPay();
        setListener();
        initRefreshLayout();
        // The first request always uses page 1 and limit 10, from the field initialisers.
        if (showBack == 0) {
            mPresenter.getOrderAll(page, limit);
        } else {
            mPresenter.order_search(page, limit, type);
        }
    }

    private void initRecyclerview() {
        layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new OrderRvAdapter(mContext, mList);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Both handlers wait 1000 ms on the layout before requesting. Refresh clears mList and sets
     * page back to 1, so updateUI appends onto an empty list. Load-more keeps page, which updateUI
     * has already moved past the last page it loaded. For example, after two successful loads page
     * is 3, so load-more asks for page 3.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        if (showBack == 0) {
                            mPresenter.getOrderAll(page, limit);
                        } else {
                            mPresenter.order_search(page, limit, type);
                        }
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        if (showBack == 0) {
                            mPresenter.getOrderAll(page, limit);
                        } else {
                            mPresenter.order_search(page, limit, type);
                        }
                    }
                }, 1000);
            }
        });

    }

    /**
     * Each row button gets its own listener; the buy button only shows a toast saying the feature
     * is not open yet.
     */
    private void setListener() {
        adapter.setOnItemClickListener(new ItemClickHandler(this));
        adapter.setCancelOnclickListener(new CancelOrderClickListener(this));
        adapter.setPaymentOnclickListener(new PaymentClickListener(this));
        adapter.setReceiveOnclickListener(new ReceiveClickListener(this));
        adapter.setLogisticsOnclickListener(new LogisticsClickListener(this));
        adapter.setAppraiseOnclickListener(new AppraiseClickListener(this));
        adapter.setBuyOnclickListener(new OrderRvAdapter.BuyOnclickListener() {
            @Override
            @SingleClick
            public void buyOnclickListener(View v, int position) {
                ToastUitl.showShort("该功能暂未开放，敬请期待！");
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    /**
     * page grows on every successful response, including an empty one. With limit 10, a page of 10
     * rows moves page from 1 to 2 and leaves load-more enabled. A page of 4 rows calls
     * finishLoadMoreWithNoMoreData, which stops further load-more until the no-more flag is
     * cleared.
     */
    @Override
    public void updateUI(List<OrderEntity> list) {
        page++;
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty-state view depends on the whole list, not on the page just received, so an
        // empty later page keeps the rows already shown.
        if (mList.size() == 0) {
            layoutNoContent.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            layoutNoContent.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        if (isRefresh) {
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            isLoadMore = false;
        }
        if (list.size() < limit) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Orders with more than one item get item type 1; orders with null items or a single item
        // get 0. The type flag is shown only in the all-orders mode.
        for (OrderEntity entity : list) {
            if (entity.getItems() != null && entity.getItems().size() > 1) {
                entity.setItemType(1);
            } else {
                entity.setItemType(0);
            }
            entity.setShowStatus(true);
            if (showBack == 0) {
                entity.setShowType(true);
            }
        }
    }

    /**
     * Only the active spinner is closed; mList and page stay unchanged, so the next attempt asks
     * for the same page again.
     */
    @Override
    public void onError() {
        if (isRefresh) {
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            isLoadMore = false;
        }
    }

    /**
     * Opens the order detail screen for the id of the tapped row.
     */
    static class ItemClickHandler implements OrderRvAdapter.ItemClickListener {
        final AllOrderFragment fragment;

        ItemClickHandler(AllOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void onItemClickListener(View v, int position) {
            int id = fragment.mList.get(position).getId();
            OrderDetailMultipleActivity.open(fragment.mContext, id);
        }
    }


    static class CancelOrderClickListener implements OrderRvAdapter.CancelOnclickListener {
        final AllOrderFragment fragment;

        CancelOrderClickListener(AllOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void cancelOnclickListener(View v, int position) {
            // Cancellation is handed to the presenter; mList is not touched here.
            int id = fragment.mList.get(position).getId();
            fragment.mPresenter.orderCancel(id);
        }
    }

    //点击付款
    static class PaymentClickListener implements OrderRvAdapter.PaymentOnclickListener {
        final AllOrderFragment fragment;

        PaymentClickListener(AllOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void paymentOnclickListener(View v, int position) {
            // These fields must be filled before the dialog shows. The dialog is rebuilt only when
            // the order has an account, so its balance row reflects that order; otherwise the
            // previous dialog and the previous goodsMoneytype and goodsMoneyAmount are reused. The
            // rebuild has to come before btnSubmit.setText, because initBottomDialogPay replaces
            // btnSubmit.
            fragment.order_id = fragment.mList.get(position).getId();
            String money = fragment.mList.get(position).getMoney();
            OrderEntity.AccountBean accountBean = fragment.mList.get(position).getAccount();
            if (accountBean != null) {
                fragment.goodsMoneytype = accountBean.getType();
                fragment.goodsMoneyAmount = accountBean.getAmount();
                fragment.initBottomDialogPay();
            }
            fragment.order_type = fragment.mList.get(position).getType();
            fragment.btnSubmit.setText("确认付款¥" + money);
            // The sticky PayEvent carries the id, amount and type for subscribers that register
            // later; this class does not subscribe to it.
            EventBus.getDefault().postSticky(new PayEvent("pay", fragment.order_id, money, fragment.order_type));
            fragment.dialogPay.show();
        }
    }

    //确认提货（收货）
    static class ReceiveClickListener implements OrderRvAdapter.ReceiveOnclickListener {
        final AllOrderFragment fragment;

        ReceiveClickListener(AllOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void receiveOnclickListener(View v, int position) {
            // Opens receipt confirmation for this order's id.
            int id = fragment.mList.get(position).getId();
            ReceiveActivity.open(fragment.mContext, id);
        }
    }

    //查看物流
    static class LogisticsClickListener implements OrderRvAdapter.LogisticsOnclickListener {
        final AllOrderFragment fragment;

        LogisticsClickListener(AllOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void logisticsOnclickListener(View v, int position) {
            int id = fragment.mList.get(position).getId();
            // isDeliver selects the multi-shipment logistics screen, which receives a Bundle with
            // position 0 and the id; otherwise the single logistics screen opens with just the id.
            boolean isDeliver = fragment.mList.get(position).isDeliver();
            if (isDeliver) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                bundle.putInt("id", id);
                LogisticsMultipleActivity.open(fragment.mContext, bundle);
            } else {
                LogisticsActivity.open(fragment.mContext, id);
            }
        }
    }

    //去评价
    static class AppraiseClickListener implements OrderRvAdapter.AppraiseOnclickListener {
        final AllOrderFragment fragment;

        AppraiseClickListener(AllOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void appraiseOnclickListener(View v, int position) {
            int id = fragment.mList.get(position).getId();
            // The review screen opens only when isConfirm is true; otherwise showDialog offers to
            // go to receipt confirmation instead.
            boolean isConfirm = fragment.mList.get(position).isConfirm();
            if (isConfirm) {
                AppraiseActivity.open(fragment.mContext, id);
            } else {
                fragment.showDialog(id);
            }
        }
    }

    /**
     * The left button's handler does nothing here; the right button opens ReceiveActivity with the
     * same order id.
     */
    public void showDialog(final int id) {
        AppDialog.textDoubleButton(mContext, "该订单还有未确认收货的发货单，是否前往确认收货？", "取消", "确定", new AppDialog.DoubleButtonOnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                ReceiveActivity.open(mContext, id);
            }
        }).show();

    }

    /**
     * Any OrderEvent, whatever its message, reloads from page 1. Clearing the no-more flag lets
     * load-more work again after an earlier short page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        Log.i(TAG, "------------>AllOrderFragment OrderEvent: " + event.getMessage());
        mList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        refreshLayout.setNoMoreData(false);
        if (showBack == 0) {
            mPresenter.getOrderAll(page, limit);
        } else {
            mPresenter.order_search(page, limit, type);
        }
    }

    /**
     * Only a true result reloads the list; a false result is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        boolean payResult = event.getPayResult();
        Log.i(TAG, "------------>AllOrderFragment onPayResultEvent: " + payResult);
        if (payResult) {
            mList.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            refreshLayout.setNoMoreData(false);
            if (showBack == 0) {
                mPresenter.getOrderAll(page, limit);
            } else {
                mPresenter.order_search(page, limit, type);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check prevents unregistering twice; together with the registration in
        // initEventAndData, it ties event delivery to the view's lifetime.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    /**
     * Written by PaymentClickListener and read by setPayType; an order_type of 1 sends WeChat
     * payments to payGift instead of pay.
     */
    int order_id, order_type;
    BottomSheetDialog dialogPay;
    /**
     * The next page to request. It starts at 1, is set back to 1 on refresh and on reload events,
     * and is raised by updateUI.
     */
    int page = 1;
    int limit = 10;
    TextView btnSubmit;
    /**
     * Holds the title of the selected payment row. The default "微信" and a tapped row's "微信支付" both
     * reach the same branch of setPayType.
     */
    String payName = "微信";
    int goodsMoneytype;//0=无货款支付，1=货款可用
    double goodsMoneyAmount;//回款金额

    /**
     * Builds a new dialog on every call, replacing dialogPay and btnSubmit. The local mList holds
     * the payment options and is separate from the order list field. The WeChat row is always
     * first and pre-checked, and payName is set to match it. The goods-money row is added only
     * when goodsMoneytype is not zero.
     */
    final void initBottomDialogPay() {
        UserManager.getInstance().getTypeId();
        dialogPay = new BottomSheetDialog(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_pay, null, false);
        dialogPay.setCancelable(false);
        dialogPay.setCanceledOnTouchOutside(true);
        dialogPay.setContentView(contentView);

        final List<WriteOrderPayEntity> mList = new ArrayList<>();

        WriteOrderPayEntity wechatPayEntity = new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true);
        mList.add(wechatPayEntity);
        payName = "微信";

        if (goodsMoneytype != 0) {
            WriteOrderPayEntity loanPayEntity = new WriteOrderPayEntity("货款", R.mipmap.pay_loan, false, goodsMoneytype, goodsMoneyAmount);
            mList.add(loanPayEntity);
        }

        RecyclerView rvPay = contentView.findViewById(R.id.rv_pay);
        rvPay.setLayoutManager(new LinearLayoutManager(mContext));
        final WriteOrderPayRvAdapter mRvAdapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        rvPay.setAdapter(mRvAdapter);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new ClosePayDialogListener(this));
        mRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on row 1 is ignored unless goodsMoneytype is 1; for example, with
                // goodsMoneytype 2 the row is shown but cannot be chosen. Any other tap unchecks
                // every row, checks the tapped one and copies its title into payName.
                if (position == 1 && goodsMoneytype != 1) {

                } else {
                    for (WriteOrderPayEntity writeOrderPayEntity : mList) {
                        writeOrderPayEntity.setChecked(false);
                    }
                    mList.get(position).setChecked(true);
                    mRvAdapter.notifyDataSetChanged();
                    payName = mList.get(position).getTitle();
                }
            }
        });
        btnSubmit = contentView.findViewById(R.id.tv_submit);
        btnSubmit.setOnClickListener(new SubmitPayListener(this));
    }

    static class ClosePayDialogListener  implements View.OnClickListener {
        final  AllOrderFragment fragment;

        ClosePayDialogListener (AllOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            // Closing only dismisses the dialog; payName and the order fields keep their values
            // for the next submit.
            if (fragment.dialogPay != null) {
                fragment.dialogPay.dismiss();
            }
        }
    }

    static class SubmitPayListener  implements View.OnClickListener {
        final  AllOrderFragment fragment;

        SubmitPayListener (AllOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            // Submission uses whatever payName the dialog last recorded.
            fragment.setPayType(fragment.payName);
        }
    }

    /**
     * order_id is sent as a decimal string. For WeChat with order_type 1, payGift is called with
     * pay_type "1" and sources "1"; any other order_type goes to pay. Goods money uses "3" for
     * both fields. A name that matches no case falls through, and the dialog is dismissed in every
     * case.
     */
    final void setPayType(String payName) {
        switch (payName) {
            case "微信"://微信支付
            case "微信支付":
                pay_type = "1";
                sources = "1";
                if (order_type == 1) {
                    payGift(order_id + "", pay_type, sources);
                } else {
                    pay(order_id + "", pay_type, sources);
                }
                break;
            case "支付宝"://支付宝支付
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "云闪付":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "货款":
                pay_type = "3";
                sources = "3";
                payGoodsMoney(order_id + "", pay_type, sources);
                break;
        }
        if (dialogPay != null) {
            dialogPay.dismiss();
        }
    }

    /**
     * On code 200, the server's payment fields are copied into a PayReq and sent through App.api;
     * any other code does nothing here.
     */
    private void pay(String order_id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2().pay(order_id, pay_type, sources)
                .compose(RxUtil.<BaseResponse<PayEntity>>dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {
                        if (response.getCode() == 200) {
                            PayEntity payEntity = response.getData();
                            final PayReq req = new PayReq();
                            req.appId = payEntity.getAppid();
                            req.partnerId = payEntity.getPartnerid();
                            req.prepayId = payEntity.getPrepayid();
                            req.nonceStr = payEntity.getNoncestr();
                            req.timeStamp = payEntity.getTimestamp();
                            req.packageValue = payEntity.getPackageX();
                            req.sign = payEntity.getSign();
                            req.extData = "app data";
                            App.api.sendReq(req);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Works like pay, but after a code-200 response it also finishes the host activity once the
     * request has been sent.
     */
    private void payGift(String order_id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2().payGift(order_id, pay_type, sources)
                .compose(RxUtil.<BaseResponse<PayEntity>>dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {
                        if (response.getCode() == 200) {
                            PayEntity payEntity = response.getData();
                            final PayReq req = new PayReq();
                            req.appId = payEntity.getAppid();
                            req.partnerId = payEntity.getPartnerid();
                            req.prepayId = payEntity.getPrepayid();
                            req.nonceStr = payEntity.getNoncestr();
                            req.timeStamp = payEntity.getTimestamp();
                            req.packageValue = payEntity.getPackageX();
                            req.sign = payEntity.getSign();
                            req.extData = "app data";
                            App.api.sendReq(req);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Success needs code 200 and payName still equal to "货款". Both success and error open
     * PaymentStatusActivity with isSucceed, goodsMoneytype and goodsMoneyAmount, then finish the
     * host activity; a non-200 response does nothing.
     */
    private void payGoodsMoney(String order_id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2().payGoodsMoney(order_id, pay_type, sources)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200 && payName.equals("货款")) {
                            ToastUitl.showShort("支付成功");
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSucceed", true);
                            bundle.putInt("goodsMoneytype", goodsMoneytype);
                            bundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                            PaymentStatusActivity.open(mContext, bundle);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUitl.showShort("支付失败！");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", false);
                        bundle.putInt("goodsMoneytype", goodsMoneytype);
                        bundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                        PaymentStatusActivity.open(mContext, bundle);
                        getActivity().finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
