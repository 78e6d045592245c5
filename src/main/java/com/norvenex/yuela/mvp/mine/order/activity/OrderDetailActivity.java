/*
 * Shows one order's details and lets the user act on it according to its status, including paying
 * for it from a bottom-sheet dialog. The order id arrives in the launching Bundle. The presenter
 * fetches the order and calls back updateUI, which fills the views, sets which action buttons are
 * visible through setStatusView, and rebuilds the payment dialog when the order carries an
 * account. Choosing a payment row stores its title in payName; the submit button passes that to
 * setPayType, which picks one of three network calls, each of which can finish the screen. Any
 * OrderEvent on the EventBus triggers a fresh fetch while the activity is registered.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.ClipData;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.event.PayEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderDetailAdapter;
import com.norvenex.yuela.mvp.mine.order.contract.OrderDetailContract;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderDetailPresenter;
import com.norvenex.yuela.mvp.model.mine.OrderDetailEntity;
import com.norvenex.yuela.mvp.model.mine.OrderDetailMulipleEntity;
import com.norvenex.yuela.mvp.model.shopingcart.PayEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.norvenex.yuela.mvp.shoppingcart.activity.PaymentStatusActivity;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderPayRvAdapter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.MyListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends RxBaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_created_at)
    TextView tvCreatedAt;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_shipping_amount)
    TextView tvShippingAmount;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_appraise)
    TextView tvAppraise;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_receive)
    TextView tvReceive;

    /**
     * Order id from the launching Bundle; every request and every screen opened from here is keyed
     * by it.
     */
    int id;
    /**
     * Backing list for orderDetailAdapter; updateUI keeps it holding just the current order, so
     * the list view shows a single entry.
     */
    ArrayList<OrderDetailEntity> list;
    OrderDetailAdapter orderDetailAdapter;

    /**
     * Starts this screen for the given order; the id is stored under the key "id", which
     * initEventAndData reads back, so both sides must use the same key.
     */
    public static void open(Context context, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        IntentUtil.startActivity(context, OrderDetailActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registered before the first fetch so an OrderEvent posted while loading still reaches
        // onEvent; onDestroy undoes the registration.
        EventBus.getDefault().register(this);

        // getExtras() is expected to be non-null here, which holds when the screen is started
        // through open().
        id = getIntent().getExtras().getInt("id");

        initListView();
        // Built here, before the fetch, so btnSubmit exists when updateUI sets its label; at this
        // point goodsMoneytype is still 0, so the sheet offers only the WeChat row.
        initBottomDialogPay();

        mPresenter.getOrderDetail(id);
    }

    private void initListView() {
        list = new ArrayList<>();
        orderDetailAdapter = new OrderDetailAdapter(mContext, R.layout.list_item_order_detail, list);
        lv.setAdapter(orderDetailAdapter);
    }

    @SingleClick()
    @OnClick({R.id.tv_appraise, R.id.tv_cancel, R.id.tv_payment, R.id.tv_after_sale, R.id.rl_logistics, R.id.tv_buy, R.id.tv_receive, R.id.tv_logistics, R.id.ll_call, R.id.tv_no})
    public void OnClick(View view) {
        // Each branch works from the order id or from the fields that updateUI last stored.
        switch (view.getId()) {
            case R.id.tv_appraise:
                AppraiseActivity.open(mContext, id);
                break;
            case R.id.tv_cancel:
                mPresenter.orderCancel(id);
                break;
            case R.id.tv_payment:
                // The sticky PayEvent carries the amount and order type from the last updateUI,
                // and sticky posting lets a subscriber that registers later still receive it; the
                // payment sheet is shown afterwards.
                EventBus.getDefault().postSticky(new PayEvent("pay", id, actually_amount, order_type));

                dialogPay.show();
                break;
            case R.id.tv_after_sale:
                showAfterSaleDialog();
                break;
            case R.id.rl_logistics:
                LogisticsActivity.open(mContext, id);
                break;
            case R.id.tv_buy:
                ToastUitl.showShort("该功能暂未开放，敬请期待！");
                break;
            case R.id.tv_receive:
                ReceiveActivity.open(mContext, id);
                break;
            case R.id.tv_logistics:
                LogisticsActivity.open(mContext, id);
                break;
            case R.id.ll_call:
                // Runs only after an order has loaded; it reads the first item's thumbnail, so the
                // order needs at least one item.
                if (orderDetailEntity != null)
                    UnicornManager.inToUnicornWithOrder(mContext, "test", "收货人：" + orderDetailEntity.getUser_name(), "test", orderDetailEntity.getItems().get(0).getMain_thumb_url(), "收货电话：" + orderDetailEntity.getUser_phone(), orderDetailEntity.getNo());
                break;
            case R.id.tv_no:
                copyToClipboard();
                break;
        }
    }

    /**
     * Copies whatever tvNo currently shows, which updateUI sets to the order number.
     */
    private void copyToClipboard() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("test", tvNo.getText());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUitl.showShort("订单编号已复制到粘贴板");
    }

    /**
     * Last order passed to updateUI; null until the first load, which the customer-service
     * branches check before use.
     */
    OrderDetailEntity orderDetailEntity;
    int status;
    /**
     * Amount actually to pay, shown on tvPayMoney and the submit button and sent in the PayEvent.
     */
    String actually_amount;
    /**
     * Order type from the entity; 1 routes a WeChat payment to payGift, any other value to pay.
     */
    int order_type;

    @Override
    public void updateUI(OrderDetailEntity entity) {

        // Kept for the click handlers and the after-sale dialog, which read the receiver and first
        // item later.
        orderDetailEntity = entity;

        status = entity.getStatus();
        String user_name = entity.getUser_name();
        String user_phone = entity.getUser_phone();
        String user_address = entity.getUser_address();
        String total_amount = entity.getTotal_amount();
        String no = entity.getNo();
        String created_at = entity.getCreated_at();
        String pay_date = entity.getPay_date();
        String complete_date = entity.getComplete_date();
        String shipping_amount = entity.getShipping_amount();
        actually_amount = entity.getActually_amount();

        Log.i(TAG, "------------>status=" + status);

        // Button visibility is set from the status before the texts are filled; a status with no
        // case leaves visibility as it was.
        setStatusView(status);

        tvName.setText(user_name + " " + user_phone);
        tvUserAddress.setText(user_address);
        // total_amount and shipping_amount are shown with a ¥ prefix exactly as received; no
        // formatting or arithmetic is done here.
        tvSum.setText("¥" + total_amount);
        // Cleared first so a refresh from onEvent replaces the previous order instead of adding a
        // second row.
        list.clear();
        list.add(entity);
        orderDetailAdapter.notifyDataSetChanged();

        tvNo.setText(no);
        tvCreatedAt.setText(created_at);
        tvPay.setText(pay_date);
        tvFinish.setText(complete_date);
        tvMoney.setText("¥" + total_amount);
        tvShippingAmount.setText("¥" + shipping_amount);
        tvPayMoney.setText("¥" + actually_amount);
        tvStatus.setText(entity.getTips().getTitle());
        tvText.setText(entity.getTips().getText());
        
        
        // When the order has an account, its type and amount are stored and the dialog is rebuilt
        // so the goods-money row appears; the rebuild replaces dialogPay and btnSubmit with new
        // instances.
        OrderDetailEntity.AccountBean account = entity.getAccount();
        if (account != null){
            goodsMoneytype = account.getType();
            goodsMoneyAmount = account.getAmount();
            initBottomDialogPay();
        }


        // order_type is stored for setPayType and the PayEvent; the submit label below is set
        // after any rebuild above, so it lands on the current btnSubmit, e.g. actually_amount
        // "58.00" shows 确认付款¥58.00.
        order_type = entity.getType();

        // 设置确认付款按钮的付款价格
        btnSubmit.setText("确认付款¥" + actually_amount);
    }

    @Override
    public void updateUIMuliple(OrderDetailMulipleEntity orderDetailMulipleEntity) {

    }

    @Override
    public void cancel() {
        finish();
    }

    //设置状态
    public void setStatusView(int status) {
        // Each handled status sets the footer views explicitly, but cases 2, 3 and 4 leave
        // rlLogistics untouched and only 3 and 4 touch rlFinish, so those views keep their layout
        // or earlier visibility.
        switch (status) {
            case 0://待付款
                rlLogistics.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.GONE);
                rlPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvPayment.setVisibility(View.VISIBLE);
                tvBuy.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
                tvAppraise.setVisibility(View.GONE);
                break;
            case 1://待发货
                rlLogistics.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.GONE);
                rlPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvPayment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
                tvAppraise.setVisibility(View.GONE);
                break;
            case 2://待收货
                tvAfterSale.setVisibility(View.GONE);
                rlPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPayment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.VISIBLE);
                tvAppraise.setVisibility(View.GONE);
                break;
            case 3://已完成
                tvAfterSale.setVisibility(View.VISIBLE);
                rlPay.setVisibility(View.VISIBLE);
                rlFinish.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPayment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.GONE);
                tvAppraise.setVisibility(View.VISIBLE);
                break;
            // Same as status 3 except that the appraise button stays hidden.
            case 4:
                tvAfterSale.setVisibility(View.VISIBLE);
                rlPay.setVisibility(View.VISIBLE);
                rlFinish.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPayment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.GONE);
                tvAppraise.setVisibility(View.GONE);
                break;
            case 9://已关闭
                rlLogistics.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.GONE);
                rlPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvPayment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
                tvAppraise.setVisibility(View.GONE);
                break;
            // Any other status, such as 5, changes no visibility.
            default:
                break;
        }
    }

    /**
     * Any OrderEvent, whatever its message, refetches the order on the main thread so the screen
     * reflects the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent orderEvent) {
        Log.i(TAG, "------------>OrderDetailActivity OrderEvent: " + orderEvent.getMessage());

        mPresenter.getOrderDetail(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Payment sheet state; pay_type and sources hold the codes setPayType sends, and the next
     * fields come from the order's account.
     */
    BottomSheetDialog dialogPay;
    String pay_type;
    String sources;

    TextView btnSubmit;
    /**
     * 0 means no account row is offered; 1 is the only value whose row can be selected.
     */
    int goodsMoneytype;
    double goodsMoneyAmount;
    /**
     * Builds a fresh sheet on each call; mList starts with the WeChat row checked at position 0,
     * and the goods-money row is added at position 1 when goodsMoneytype is non-zero.
     */
    private void initBottomDialogPay() {
        UserManager.getInstance().getTypeId();
        dialogPay = new BottomSheetDialog(mContext);
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_pay, null, false);
        dialogPay.setCancelable(false);
        dialogPay.setCanceledOnTouchOutside(true);
        dialogPay.setContentView(viewDialog);

        List<WriteOrderPayEntity> mList = new ArrayList<>();
        mList.add(new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true));

        if (goodsMoneytype != 0) {
            mList.add(new WriteOrderPayEntity("货款", R.mipmap.pay_loan, false,goodsMoneytype,goodsMoneyAmount));
        }

        RecyclerView recyclerView = viewDialog.findViewById(R.id.rv_pay);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        WriteOrderPayRvAdapter mAdapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        recyclerView.setAdapter(mAdapter);
        ImageView ivClose = viewDialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (dialogPay != null) dialogPay.dismiss();
            }
        });

        // Tapping position 1 while goodsMoneytype is not 1 is ignored, e.g. type 2 keeps the
        // current choice; otherwise the tapped row becomes the single checked one and its title is
        // remembered in payName.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(position == 1){
            if (goodsMoneytype != 1){
                return;
            }
                }
                for (WriteOrderPayEntity mEntity : mList) {
                    mEntity.setChecked(false);
                }
                mList.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                payName = mList.get(position).getTitle();
            }
        });

        // payName is read at tap time, so the last selected row decides the payment route.
        btnSubmit = viewDialog.findViewById(R.id.tv_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                setPayType(payName);
            }
        });
    }

    /**
     * Default choice before any row is tapped; "微信" falls into the same branch as the WeChat row's
     * title in setPayType.
     */
    String payName = "微信";

    /**
     * Maps the chosen row title to pay_type and sources codes and starts the matching request: the
     * WeChat titles give "1"/"1", and "货款" gives "3"/"3" via payGoodsMoney. Two other titles only
     * show a toast, and an unmatched title starts nothing.
     */
    final void setPayType(String payName) {
        switch (payName) {
            case "微信支付":
            case "微信":
                pay_type = "1";
                sources = "1";
                
                if (order_type == 1){
                    // The int id is sent as text, e.g. 42 becomes "42".
                    payGift(id + "", pay_type, sources);
                } else {
                    pay(id + "", pay_type, sources);
                }
                
                break;
            case "支付宝":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "云闪付":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "货款":
                pay_type = "3";
                sources = "3";
                payGoodsMoney(id + "", pay_type, sources);
                break;
        }

        // Reached on every path, so the sheet closes whether or not a request started.
        if (dialogPay != null) dialogPay.dismiss();
    }

    /**
     * Asks the server for payment parameters and, on code 200, hands them to the WeChat SDK
     * through App.api; other codes leave the screen open.
     */
    private void pay(String id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2().pay(id, pay_type, sources)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {

                        if (response.getCode() == 200) {

                            PayEntity entity = response.getData();

                            // Each PayReq field is copied straight from the server's PayEntity;
                            // only extData is a fixed string.
                            PayReq request = new PayReq();
                            request.appId = entity.getAppid();
                            request.partnerId = entity.getPartnerid();
                            request.prepayId = entity.getPrepayid();
                            request.nonceStr = entity.getNoncestr();
                            request.timeStamp = entity.getTimestamp();
                            request.packageValue = entity.getPackageX();
                            request.sign = entity.getSign();
                            request.extData = "app data";
                            App.api.sendReq(request);

                            // Tells subscribers, including this activity's onEvent, that the order
                            // changed, then closes the screen without waiting for the payment
                            // result.
                            EventBus.getDefault().post(new OrderEvent());

                            OrderDetailActivity.this.finish();
                        }

                    }
                });
    }

    /**
     * Same flow as pay against the payGift endpoint, used for order type 1, except that it
     * finishes without posting an OrderEvent.
     */
    private void payGift(String id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2().payGift(id, pay_type, sources)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {

                        if (response.getCode() == 200) {

                            PayEntity entity = response.getData();

                            PayReq request = new PayReq();
                            request.appId = entity.getAppid();
                            request.partnerId = entity.getPartnerid();
                            request.prepayId = entity.getPrepayid();
                            request.nonceStr = entity.getNoncestr();
                            request.timeStamp = entity.getTimestamp();
                            request.packageValue = entity.getPackageX();
                            request.sign = entity.getSign();
                            request.extData = "app data";
                            App.api.sendReq(request);

                            OrderDetailActivity.this.finish();
                        }

                    }
                });
    }

    /**
     * Pays from the account; success and error both open PaymentStatusActivity with isSucceed plus
     * the account type and amount, then close this screen.
     */
    private void payGoodsMoney(String id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2().payGoodsMoney(id, pay_type, sources)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {

                        if (response.getCode() == 200) {

                            // The success screen opens only if the choice is still 货款; a code 200
                            // with any other payName does nothing further.
                            if (payName.equals("货款")){
                                ToastUitl.showShort("支付成功");

                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isSucceed", true);
                                bundle.putInt("goodsMoneytype", goodsMoneytype);
                                bundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                                PaymentStatusActivity.open(mContext, bundle);
                                OrderDetailActivity.this.finish();
                            }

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
                        OrderDetailActivity.this.finish();

                    }
                });
    }

    /**
     * Asks for confirmation first; the right button sends the same receiver, thumbnail and order
     * number as the ll_call tap, and needs a loaded order with at least one item.
     */
    public void showAfterSaleDialog() {
        AppDialog.textDoubleButton(mContext, "如需申请售后，请联系客服", "取消", "确定", new AppDialog.DoubleButtonOnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                if (orderDetailEntity != null)
                    UnicornManager.inToUnicornWithOrder(mContext, "test", "收货人：" + orderDetailEntity.getUser_name(), "test", orderDetailEntity.getItems().get(0).getMain_thumb_url(), "收货电话：" + orderDetailEntity.getUser_phone(), orderDetailEntity.getNo());
            }
        }).show();
    }

}
