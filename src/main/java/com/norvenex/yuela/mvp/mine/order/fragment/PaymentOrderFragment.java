/*
 * Shows a paged list of unpaid orders fetched through the presenter's getOrderUnpay and lets the
 * user pay one from a bottom-sheet dialog. mList backs OrderRvAdapter, so the sibling click
 * handlers index it by adapter position, and every reload clears it, notifies the adapter and
 * resets page to 1. A row's pay button stores order_id, order_type and the goods-money fields,
 * then the dialog's submit button calls setPayType, which maps payName to a pay_type code and
 * starts one of three payment requests. OrderEvent messages and successful PayResultEvent messages
 * reload the first page.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.event.PayResultEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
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

public class PaymentOrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    public OrderRvAdapter adapter;
    public List<OrderEntity> mList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set by the delayed refresh or load-more runnables and cleared by updateUI or onError once
     * the matching spinner is finished.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    LinearLayoutManager layoutManager;
    @BindView(R.id.layout_no_content)
    View layoutNoContent;
    /**
     * Next page to request, starting at 1. updateUI advances it after each delivered page, so with
     * limit 10 the first load asks for page 1 and the next load-more asks for page 2.
     */
    int page = 1;
    int limit = 10;
    /**
     * Replaced by every initBottomDialogPay call, so btnSubmit and the dialog's row list belong to
     * the latest instance.
     */
    BottomSheetDialog dialogPay;
    /**
     * Account type and balance of the order last prepared for payment. Type 0 leaves the
     * goods-money row out of the dialog, and only type 1 lets that row be chosen.
     */
    int goodsMoneytype;
    double goodsMoneyAmount;
    /**
     * Label of the chosen payment row, read by setPayType; it starts as the short WeChat label
     * that matches the pre-checked first row.
     */
    String payName = "微信";
    String pay_type;
    TextView btnSubmit;
    String sources;
    /**
     * Id and type of the order the pay dialog is open for, written by PaymentClickHandler before
     * the dialog is shown.
     */
    int order_id;
    int order_type;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initRecyclerview();
        initBottomDialogPay();
        // Must follow initRecyclerview, because it attaches the row handlers to the adapter
        // created there.
        setListener();
        initRefreshLayout();
        // Loads the first page; its result arrives in updateUI or, on failure, in onError.
        mPresenter.getOrderUnpay(page, limit);
    }

    private void initRecyclerview() {
        layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        // Built over mList; the fragment changes mList in place and calls notifyDataSetChanged
        // after each change instead of handing the adapter a new list.
        adapter = new OrderRvAdapter(mContext, mList);
        recyclerview.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a one-second delay the list is emptied and page 1 is requested; isRefresh
                // lets updateUI or onError stop the refresh spinner.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        mPresenter.getOrderUnpay(page, limit);
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one delivered, since updateUI has already
                // advanced page.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        mPresenter.getOrderUnpay(page, limit);
                    }
                }, 1000);
            }
        });
    }

    private void setListener() {
        adapter.setOnItemClickListener(new ItemClickHandler(this));
        adapter.setCancelOnclickListener(new CancelClickHandler(this));
        adapter.setPaymentOnclickListener(new PaymentClickHandler(this));
        adapter.setReceiveOnclickListener(new ReceiveClickHandler(this));
        adapter.setLogisticsOnclickListener(new OrderRvAdapter.LogisticsOnclickListener() {
            @SingleClick
            @Override
            public void logisticsOnclickListener(View v, int position) {

            }
        });
        adapter.setAppraiseOnclickListener(new OrderRvAdapter.AppraiseOnclickListener() {
            @SingleClick
            @Override
            public void appraiseOnclickListener(View v, int position) {

            }
        });
        adapter.setBuyOnclickListener(new OrderRvAdapter.BuyOnclickListener() {
            @SingleClick
            @Override
            public void buyOnclickListener(View v, int position) {
                // Buy-again taps only show a not-yet-available toast.
                ToastUitl.showShort("该功能暂未开放，敬请期待！");
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    @Override
    public void updateUI(List<OrderEntity> list) {
        // Counts every delivered page, including empty ones.
        page++;
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty-state view replaces the list only when nothing at all is loaded, not when just
        // this page came back empty.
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
        // A page shorter than limit marks the end so load-more stops firing; for example, 7 orders
        // with limit 10.
        if (list.size() < limit) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Orders with more than one item get itemType 1, and the rest, including orders whose
        // items are null, get 0. Each order's status is hidden and its type shown.
        for (OrderEntity orderEntity : list) {
            if (orderEntity.getItems() != null && orderEntity.getItems().size() > 1) {
                orderEntity.itemType = 1;
            } else {
                orderEntity.itemType = 0;
            }
            orderEntity.setShowStatus(false);
            orderEntity.setShowType(true);
        }
    }

    @Override
    public void onError() {
        // Failure only stops whichever spinner is running. page is not advanced, so the next
        // load-more repeats the same request.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            isLoadMore = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        Log.i(TAG, "------------>PaymentOrderFragment OrderEvent: " + event.getMessage());
        mList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        // Re-enables load-more, which finishLoadMoreWithNoMoreData may have switched off after a
        // short page.
        refreshLayout.setNoMoreData(false);
        mPresenter.getOrderUnpay(page, limit);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        boolean payResult = event.getPayResult();
        Log.i(TAG, "------------>PaymentOrderFragment onPayResultEvent: " + payResult);
        // Only a successful payment reloads; a failed one leaves the list as it is.
        if (payResult) {
            mList.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            refreshLayout.setNoMoreData(false);
            mPresenter.getOrderUnpay(page, limit);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds a fresh pay dialog each call. The first row is the pre-checked WeChat option, and a
     * goods-money row carrying goodsMoneytype and goodsMoneyAmount is added only when
     * goodsMoneytype is non-zero. The method is called during setup, when goodsMoneytype is still
     * 0, and again by PaymentClickHandler after it loads an order's account.
     */
    final void initBottomDialogPay() {
        UserManager.getInstance().getTypeId();
        dialogPay = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_pay, null, false);
        dialogPay.setCancelable(false);
        dialogPay.setCanceledOnTouchOutside(true);
        dialogPay.setContentView(view);
        // This local list shadows the order list field; the row click listener below reads and
        // updates this one.
        List<WriteOrderPayEntity> mList = new ArrayList<>();
        mList.add(new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true));
        // Reset with each rebuild so payName matches the pre-checked first row.
        payName = "微信";
        if (goodsMoneytype != 0) {
            mList.add(new WriteOrderPayEntity("货款", R.mipmap.pay_loan, false, goodsMoneytype, goodsMoneyAmount));
        }
        RecyclerView rv = view.findViewById(R.id.rv_pay);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        final WriteOrderPayRvAdapter adapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        rv.setAdapter(adapter);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new CloseDialogClickListener(this));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods-money option is only selectable for type 1
                if (!(position == 1 && goodsMoneytype != 1)) {
                    // With goodsMoneytype 2, the goods-money row is shown but tapping it is
                    // ignored and payName keeps its value. Any other tap unchecks every row,
                    // checks the tapped one and copies its title into payName.
                    for (WriteOrderPayEntity payEntity : mList) {
                        payEntity.setChecked(false);
                    }
                    mList.get(position).setChecked(true);
                    adapter.notifyDataSetChanged();
                    payName = mList.get(position).getTitle();
                }
            }
        });
        btnSubmit = view.findViewById(R.id.tv_submit);
        btnSubmit.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Maps the dialog label to pay_type, which is also sent as sources. Either WeChat label gives
     * "1" and calls payGift for order_type 1, or pay otherwise; the goods-money label gives "3"
     * and calls payGoodsMoney. Two other labels only show a not-yet-available toast. Both WeChat
     * labels are listed because payName starts as the short form while row selection stores the
     * long title.
     */
    final void setPayType(String way) {
        switch (way) {
            case "微信支付":
            case "微信":
                pay_type = "1";
                sources = pay_type;
                if (order_type == 1) {
                    // The int order id is sent as its decimal string, so 1024 becomes "1024".
                    payGift(order_id + "", pay_type, sources);
                } else {
                    pay(order_id + "", pay_type, sources);
                }
                break;
            case "货款":
                pay_type = "3";
                sources = pay_type;
                payGoodsMoney(order_id + "", pay_type, sources);
                break;
            case "支付宝":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "云闪付":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            default:
                break;
        }
        // The dialog is closed after every label, including unknown ones.
        if (dialogPay != null) {
            dialogPay.dismiss();
        }
    }

    /**
     * Asks the server for payment parameters. On code 200 it copies them field by field into a
     * PayReq and sends it through App.api; nothing here reacts to other codes.
     */
    private void pay(String order_id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2()
                .pay(order_id, pay_type, sources)
                .compose(RxUtil.<BaseResponse<PayEntity>>dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {
                        if (response.getCode() == 200) {
                            PayEntity payEntity = response.getData();
                            PayReq request = new PayReq();
                            request.appId = payEntity.getAppid();
                            request.partnerId = payEntity.getPartnerid();
                            request.prepayId = payEntity.getPrepayid();
                            request.nonceStr = payEntity.getNoncestr();
                            request.timeStamp = payEntity.getTimestamp();
                            request.packageValue = payEntity.getPackageX();
                            request.sign = payEntity.getSign();
                            request.extData = "app data";
                            App.api.sendReq(request);
                        }
                    }

                });
    }

    /**
     * Same as pay but against the payGift endpoint, and the host activity is finished right after
     * the request is sent.
     */
    private void payGift(String order_id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2()
                .payGift(order_id, pay_type, sources)
                .compose(RxUtil.<BaseResponse<PayEntity>>dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {
                        if (response.getCode() == 200) {
                            PayEntity payEntity = response.getData();
                            PayReq request = new PayReq();
                            request.appId = payEntity.getAppid();
                            request.partnerId = payEntity.getPartnerid();
                            request.prepayId = payEntity.getPrepayid();
                            request.nonceStr = payEntity.getNoncestr();
                            request.timeStamp = payEntity.getTimestamp();
                            request.packageValue = payEntity.getPackageX();
                            request.sign = payEntity.getSign();
                            request.extData = "app data";
                            App.api.sendReq(request);
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * Pays from the goods-money balance. Success opens PaymentStatusActivity with isSucceed true
     * plus the account type and amount, a stream error opens it with isSucceed false, and both
     * paths finish the host activity.
     */
    private void payGoodsMoney(String order_id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2()
                .payGoodsMoney(order_id, pay_type, sources)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // Success is only acted on while the goods-money label is still the
                            // selected one.
                            if (payName.equals("货款")) {
                                ToastUitl.showShort("支付成功");
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isSucceed", true);
                                bundle.putInt("goodsMoneytype", goodsMoneytype);
                                bundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                                PaymentStatusActivity.open(mContext, bundle);
                                getActivity().finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs MyObserver's own error handling before showing the failure screen.
                        super.onError(e);
                        ToastUitl.showShort("支付失败！");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", false);
                        bundle.putInt("goodsMoneytype", goodsMoneytype);
                        bundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                        PaymentStatusActivity.open(mContext, bundle);
                        getActivity().finish();
                    }
                });
    }
}
