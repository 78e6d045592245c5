/*
 * Shows the outcome of a payment, chosen by the "isSucceed" extra, above a paged two-column grid
 * of recommended goods, and on failure lets the user pay again from a bottom-sheet dialog.
 * initEventAndData reads the extras, builds the views, the list and the dialog, and then registers
 * with EventBus so that the sticky PayEvent can fill in the order id, amount and order type. A
 * retry starts at the return button, which shows the dialog; a row tap sets payName, and the
 * submit button calls setPayType, which sends a WeChat, gift or goods-money payment request. The
 * WeChat paths hand a signed PayReq to the WeChat SDK and close the screen, while the goods-money
 * path relaunches this screen with its outcome.
 */
package com.norvenex.yuela.mvp.shoppingcart.activity;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.event.PayEvent;
import com.norvenex.yuela.event.PayResultEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.main.activity.MainActivity;
import com.norvenex.yuela.mvp.main.adapter.RecommendRvAdapter;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.shopingcart.PayEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderPayRvAdapter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付结果页面
 */
public class PaymentStatusActivity extends SimpleActivity {



    // 状态栏(上)
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Handles both bottom buttons; the detail button needs order_id, which stays 0 until
     * onPayEvent sets it, so 0 is treated as no order and only a toast is shown.
     */
    @SingleClick
    @OnClick({R.id.tv_detail, R.id.tv_return})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                if (order_id==0){
                    ToastUitl.showShort("order_id为空！");
                    return;
                }
                OrderDetailMultipleActivity.open(mContext,order_id);
                finish();
                break;
            case R.id.tv_return:
                // On success, MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP; on failure the
                // payment dialog is reopened after its submit label is rewritten with the latest
                // amount.
                if (isSucceed) {
                    Bundle b2=new Bundle();
                    IntentUtil.startActivity(mContext, MainActivity.class,b2,
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    btnSubmit.setText("确认付款" + "¥" + actually_amount);
                    dialogPay.show();
                }

                break;

        }
    }
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_return)
    TextView tvReturn;




    /**
     * Payment-method sheet built once in initBottomDialogPay; the return button shows it, and both
     * DismissDialogClickListener and setPayType close it.
     */
    BottomSheetDialog dialogPay;
    /**
     * Submit button looked up inside the dialog view, so it stays null until initBottomDialogPay
     * has run.
     */
    TextView btnSubmit;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    RecommendRvAdapter recommendRvAdapter;
    /**
     * Backing list shared with recommendRvAdapter and read by position in
     * RecommendItemClickListener; new pages are appended to it, and only a pull-to-refresh clears
     * it.
     */
    List<GuestLikeInfo> datas = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * These flags record which SmartRefreshLayout indicator is running, so the request callback,
     * on success or error, stops just that indicator and resets its flag.
     */
    boolean isRefresh = false;
    boolean isLoadMore = false;
    /**
     * Next page to request; it starts at 1 and advances only after a successful load, so after the
     * first load it is 2 and the next load-more fetches page 2 with a limit of 10 items.
     */
    public int page = 1;
    public int limit = 10;
    boolean isSucceed;
    /**
     * Order data comes from the sticky PayEvent; an order_type of 1 marks a gift order and sends
     * the WeChat payment to the gift endpoint.
     */
    int order_id;
    String actually_amount;
    int order_type;// 1 礼物订单
    /**
     * Codes sent with the pay request and set by setPayType: "1" for WeChat and "3" for goods
     * money.
     */
    String pay_type;
    String sources;
    /**
     * 支付类型
     */
    int payType;

    /**
     * Both come from the intent extras: a nonzero goodsMoneytype adds the goods-money row to the
     * dialog, and both values are passed on whenever this screen relaunches itself.
     */
    int goodsMoneytype;
    double goodsMoneyAmount;


    /**
     * Starts this screen with the given extras; initEventAndData reads "isSucceed",
     * "goodsMoneytype" and "goodsMoneyAmount" from them.
     */
    public static void open(Context context , Bundle b) {
        IntentUtil.startActivity(context, PaymentStatusActivity.class, b);
    }

    @Override
    protected  void initImmersionBar(){
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }
    @Override
    protected  void initEventAndData(){
        // Absent keys read as false, 0 and 0.0, which give the failure layout and no goods-money
        // row.
        Bundle extras = getIntent().getExtras();
        isSucceed = extras.getBoolean("isSucceed");
        goodsMoneytype = extras.getInt("goodsMoneytype");
        goodsMoneyAmount = extras.getDouble("goodsMoneyAmount");

        initView();
        // Registration comes after initView because the sticky PayEvent may be delivered at once,
        // and its handler writes to tvMoney and btnSubmit, which must exist by then.
        EventBus.getDefault().register(this);
    }


    /**
     * Sets the title, icon and return-button look from isSucceed, then builds the list before the
     * refresh listeners that use its adapter, and the dialog before any PayEvent writes to its
     * button.
     */
    private void initView() {
        if (isSucceed) {
            topToolbar.setTitle("支付成功");
            ivResult.setImageResource(R.mipmap.icon_success_pay);
            tvResult.setText("支付成功");
            tvReturn.setText("返回首页");
            tvReturn.setTextColor(getResources().getColor(R.color.white));
            tvReturn.setBackgroundResource(R.drawable.tv_shape_ffffffff_transparent);

        } else {
            topToolbar.setTitle("支付失败");
            ivResult.setImageResource(R.mipmap.icon_fail_pay);
            tvResult.setText("支付失败");
            tvReturn.setText("重新支付");
            tvReturn.setTextColor(getResources().getColor(R.color.fa445b));
            tvReturn.setBackgroundResource(R.drawable.tv_shape_ffffffff);

        }
        initRecyclerView();
        initRefreshLayout();
        initBottomDialogPay();

    }
    private void initRefreshLayout() {
        // A refresh restarts at page 1 and empties the list first, so the fetched page replaces
        // the old items instead of being appended after them.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                datas.clear();
                recommendRvAdapter.notifyDataSetChanged();
                getGuestLikeList(page, limit);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more waits 1000 ms on the layout's view before requesting the current page;
                // the flag is set inside the delayed task so the callback knows to stop the
                // load-more indicator.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        getGuestLikeList(page, limit);
                    }
                }, 1000);


            }
        });


    }
    private void initRecyclerView() {
        // Two-column grid; the adapter is bound to datas itself, so changes to the list show up
        // after notifyDataSetChanged.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerview.setLayoutManager(gridLayoutManager);
        recommendRvAdapter = new RecommendRvAdapter(mContext, R.layout.layout_goods4_item, datas);
        recyclerview.setAdapter(recommendRvAdapter);
        recommendRvAdapter.setOnItemClickListener(new RecommendItemClickListener(this));
        // Initial load of page 1; neither flag is set, so no indicator is stopped when it returns.
        getGuestLikeList(page,limit);
    }
    /**
     * 获取底部猜你喜欢
     */
    public void getGuestLikeList(int pageNum, int pageSize) {
        // Fetches one page of recommendations; the second transformer turns the wrapped
        // BaseResponse into the plain list the observer receives, and that list is appended to
        // datas.
        NetClient.getInstance(mContext).getNetApi2()
                .getGuestInfo(pageNum, pageSize)
                .compose(RxUtil.<BaseResponse<List<GuestLikeInfo>>>rxSchedulers())
                .compose(RxUtil.<GuestLikeInfo>aListTSchedulers())
                .subscribe(new MyObserver<List<GuestLikeInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GuestLikeInfo> guestLikeInfo) {
                        datas.addAll(guestLikeInfo);
                        recommendRvAdapter.notifyDataSetChanged();
                        // page advances only here, so a page that failed to load is requested
                        // again on the next attempt.
                        page++;
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Keeps the base error handling, then stops whichever indicator started
                        // this request and leaves page unchanged.
                        super.onError(throwable);
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                    }


                });

    }


    /**
     * 弹出支付方式
     */
    private void initBottomDialogPay() {
        UserManager.getInstance().getTypeId();

        // The sheet lists a WeChat row at index 0, checked by default to match payName's initial
        // "微信".
        dialogPay = new BottomSheetDialog(mContext);
        View viewDialogPay = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_pay, null, false);
        dialogPay.setCancelable(false);
        dialogPay.setCanceledOnTouchOutside(true);
        dialogPay.setContentView(viewDialogPay);
        List<WriteOrderPayEntity> mList = new ArrayList<>();
        mList.add(new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true));
        // The goods-money row is appended at index 1 for any nonzero type and carries both the
        // type and the amount.
        if (goodsMoneytype!=0){
            mList.add(new WriteOrderPayEntity("货款", R.mipmap.pay_loan, false,goodsMoneytype,goodsMoneyAmount));

        }

        RecyclerView rvPay = viewDialogPay.findViewById(R.id.rv_pay);
        rvPay.setLayoutManager(new LinearLayoutManager(mContext));
        WriteOrderPayRvAdapter payRvAdapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        rvPay.setAdapter(payRvAdapter);

        ImageView iv_close = viewDialogPay.findViewById(R.id.iv_close);
        // The close icon only dismisses the sheet; it starts no payment.
        iv_close.setOnClickListener(new DismissDialogClickListener(this));

        payRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 货款项只有 goodsMoneytype 为 1 时可选
                if (position==1&&goodsMoneytype!=1){
                    return;
                }
                // Unchecks every row and then checks the tapped one, which keeps a single
                // selection; the title stored in payName is what setPayType switches on, so
                // tapping row 1 sets "货款".
                Iterator<WriteOrderPayEntity> iterator = mList.iterator();
                while (iterator.hasNext()) {
                    iterator.next().setChecked(false);
                }
                mList.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                payName = mList.get(position).getTitle();
            }
        });

        // The label of this button is set from the amount by onPayEvent, onPayResultEvent and the
        // return button, and a tap runs setPayType through SubmitPayClickListener.
        btnSubmit = viewDialogPay.findViewById(R.id.tv_submit);
        btnSubmit.setOnClickListener(new SubmitPayClickListener(this));


    }

    /**
     * Must match both the titles used in the list and the cases in setPayType. The default "微信"
     * and the list title "微信支付" are both handled as WeChat.
     */
    String payName="微信";

    /**
     * Maps payName to request codes and an endpoint: the WeChat titles use "1", "货款" uses "3" with
     * payGoodsMoney, and the other two names only show a not-yet-open toast.
     */
    final void setPayType() {

        switch (payName) {
            case "微信支付":
            case "微信":
                pay_type="1";
                sources="1";
                Log.i(TAG, "order_type="+order_type   );

                // Gift orders go to their own endpoint; both endpoints take the order id as a
                // string, so an order_id of 1234 is sent as "1234".
                if (order_type==1) {
                    payGift(""+order_id,pay_type,sources);
                }else {

                    pay(""+order_id,pay_type,sources);
                }

                break;

            case "支付宝":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "云闪付":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "货款":
                pay_type="3";
                sources="3";
                payGoodsMoney(""+order_id,pay_type,sources);
                break;

        }

        // Runs after every branch, so the sheet closes even while a request is still in flight,
        // after a toast-only case, or when no case matches.
        if (dialogPay != null) {
            dialogPay.dismiss();
        }

    }

    /**
     * 支付  订单支付
     */
    private void pay(String orderId, String payType, String source) {
        // Requests WeChat payment parameters for a normal order; on code 200 they are copied field
        // by field into a PayReq, which goes to the WeChat SDK through App.api, and this screen
        // then closes without waiting for the payment result.
        NetClient.getInstance(mContext).getNetApi2()
                .pay(orderId,payType, source)
                .compose(RxUtil.<BaseResponse<PayEntity>>dialogSchedulers(PaymentStatusActivity.this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> baseResponsePayEntity) {

                        // Any other code leaves the screen open, and this observer shows nothing.
                        if (baseResponsePayEntity.getCode()==200) {

                            PayEntity data = baseResponsePayEntity.getData();
                            PayReq request = new PayReq();
                            //微信开放平台审核通过的应用APPID
                            request.appId = data.getAppid();
                            request.partnerId = data.getPartnerid();
                            request.prepayId = data.getPrepayid();
                            request.nonceStr = data.getNoncestr();
                            request.timeStamp = data.getTimestamp();
                            request.packageValue = data.getPackageX();
                            request.sign = data.getSign();
                            request.extData = "app data"; // optional

                            App.api.sendReq(request);

                            finish();

                        }

                    }

                });


    }

    /**
     * 支付（礼物订单）
     */
    private void payGift(String orderId, String payType, String source) {
        // Same flow as pay, but against the gift-order endpoint; it is used when order_type is 1.
        NetClient.getInstance(mContext).getNetApi2()
                .payGift(orderId,payType, source)
                .compose(RxUtil.<BaseResponse<PayEntity>>dialogSchedulers(PaymentStatusActivity.this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> baseResponsePayEntity) {

                        if (baseResponsePayEntity.getCode()==200) {

                            PayEntity data = baseResponsePayEntity.getData();
                            PayReq request = new PayReq();
                            //微信开放平台审核通过的应用APPID
                            request.appId = data.getAppid();
                            request.partnerId = data.getPartnerid();
                            request.prepayId = data.getPrepayid();
                            request.nonceStr = data.getNoncestr();
                            request.timeStamp = data.getTimestamp();
                            request.packageValue = data.getPackageX();
                            request.sign = data.getSign();
                            request.extData = "app data"; // optional

                            App.api.sendReq(request);

                            finish();

                        }

                    }

                });


    }

    /**
     * 货款支付
     */
    private void payGoodsMoney(String orderId, String payType, String source) {

        // Charges the order to goods money; success relaunches this screen in its success state
        // and an error relaunches it in its failure state, and both finish the current instance.
        NetClient.getInstance(mContext).getNetApi2()
                .payGoodsMoney(orderId,payType, source)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(PaymentStatusActivity.this, null))

                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponsePayEntity) {
                        // A code other than 200, or a payName changed away from "货款", leaves this
                        // screen as it is.
                        if (baseResponsePayEntity.getCode() == 200) {

                            if (payName.equals("货款")) {
                                ToastUitl.showShort("支付成功");
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isSucceed", true);
                                bundle.putInt("goodsMoneytype", goodsMoneytype);
                                bundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                                // The goods-money extras are passed on so the new instance
                                // rebuilds the same dialog rows; its order data comes from the
                                // sticky PayEvent, which EventBus keeps until it is removed.
                                open(mContext, bundle);
                                finish();

                            }

                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastUitl.showShort("支付失败！");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", false);
                        bundle.putInt("goodsMoneytype", goodsMoneytype);
                        bundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                        open(mContext, bundle);
                        finish();
                    }


                });

    }





    /**
     * 支付  获取订单号
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        event.getMessage();
        Log.i(TAG, "------------>PaymentStatusActivity onPayEvent: " + event.toString());
        // Because the subscription is sticky, this also runs on registration with the latest
        // PayEvent posted before the screen opened; the stored fields drive the detail button and
        // setPayType.
        order_id = event.getOrder_id();
        actually_amount = event.getActually_amount();
        order_type = event.getOrder_type();
        tvMoney.setText("¥"+actually_amount);
        // Needs btnSubmit, which initBottomDialogPay creates before registration.
        btnSubmit.setText("确认付款" + "¥" + actually_amount);
    }

    /**
     * 支付  获取支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        boolean payResult = event.getPayResult();
        Log.i(TAG, "------------>PaymentStatusActivity onPayResultEvent: " + payResult);

        // Only the amount labels are refreshed; the payment result is logged but changes neither
        // isSucceed nor the layout.
        tvMoney.setText("¥"+actually_amount);
        btnSubmit.setText("确认付款" + "¥" + actually_amount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check lets the screen be destroyed without error even if registration never took
        // place.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout(){
        return R.layout.activity_payment_status;
    }


}
