/*
 * Renders one row of a multi-type list (view type 1) as a nested list of orders and handles every
 * button on each order: open the detail, cancel, pay, confirm receipt, view logistics, appraise,
 * or buy again. Paying runs in three steps. A payment click stores the order id, order type and
 * account data in fields, rebuilds the bottom payment sheet, posts a sticky PayEvent and shows the
 * sheet. The sheet's submit button then calls setPayType, which maps the chosen method to one of
 * three network requests. The fields are shared by all these callbacks, so the sheet must already
 * be built, as convert does, before a payment click uses btnSubmit.
 */
package com.norvenex.yuela.mvp.mine.order.provider;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.event.PayEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.order.activity.AppraiseActivity;
import com.norvenex.yuela.mvp.mine.order.activity.LogisticsActivity;
import com.norvenex.yuela.mvp.mine.order.activity.LogisticsMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.ReceiveActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.mvp.model.mine.OrderSearchMultipleEntity;
import com.norvenex.yuela.mvp.model.shopingcart.PayEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.norvenex.yuela.mvp.shoppingcart.activity.PaymentStatusActivity;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderPayRvAdapter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.AppDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderItemProvider extends BaseItemProvider<OrderSearchMultipleEntity> {

    /**
     * Only used to build the nested LinearLayoutManager; every other place uses getContext() from
     * the base provider.
     */
    private Context context;
    /**
     * Handed by reference to each nested OrderRvAdapter, so the position in every click callback
     * indexes this same list.
     */
    List<OrderEntity> orderList;
    /**
     * Replaced by a new adapter on each bind, and all click listeners are set again on the new
     * instance.
     */
    public OrderRvAdapter adapter;
    /**
     * Rebuilt by initBottomDialogPay, so it always refers to the sheet built last, and the payment
     * click and setPayType act on that one.
     */
    BottomSheetDialog dialogPay;
    /**
     * Submit button of the current sheet; its text is set to the order amount before the sheet is
     * shown.
     */
    TextView btnSubmit;


    /**
     * Label of the chosen payment row, read by setPayType. It starts as the WeChat label to match
     * the row that is checked by default.
     */
    String payName = "微信";
    /**
     * Request arguments filled in by setPayType just before a pay call.
     */
    String sources;
    String pay_type;
    /**
     * Set by the payment click; setPayType reads it later to choose between pay and payGift (type
     * 1) and to build the order id string.
     */
    int order_id;
    int order_type;

    /**
     * Account data copied from the order being paid. A nonzero type adds the goods-money row to
     * the sheet, and both values are passed on to PaymentStatusActivity.
     */
    double goodsMoneyAmount;
    int goodsMoneytype;

    public OrderItemProvider(Context context, List<OrderEntity> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    /**
     * The multi-type adapter sends items of view type 1 to this provider.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_goods_rv;
    }

    /**
     * Each bind rebuilds the nested list and the payment sheet; the bound item and its position do
     * not affect what is shown.
     */
    @Override
    public void convert(BaseViewHolder helper, OrderSearchMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        initRecyclerView(rvGoods);
        initBottomDialogPay();
    }

    /**
     * Attaches a fresh OrderRvAdapter over orderList, then registers the action listeners, because
     * those must be set on the adapter instance that is now attached.
     */
    public void initRecyclerView(RecyclerView goodsRecyclerView) {
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderRvAdapter(getContext(), orderList);
        goodsRecyclerView.setAdapter(adapter);
        setListener();
    }

    private void setListener() {
        //商品
        adapter.setOnItemClickListener(new OrderRvAdapter.ItemClickListener() {
            @SingleClick
            @Override
            public void onItemClickListener(View v, int position) {
                // The click position indexes orderList directly, so the nested adapter must show
                // that list in the same order.
                int  orderId = orderList.get(position).getId();
                OrderDetailMultipleActivity.open(getContext(),orderId);
            }
        });

        //取消
        adapter.setCancelOnclickListener(new OrderRvAdapter.CancelOnclickListener() {
            @SingleClick
            @Override
            public void cancelOnclickListener(View v, int position) {
                int orderId = orderList.get(position).getId();
                orderCancel(orderId);

            }
        });

        //付款
        adapter.setPaymentOnclickListener(new OrderRvAdapter.PaymentOnclickListener() {
            @SingleClick
            @Override
            public void paymentOnclickListener(View v, int position) {
                // Stored in a field because the submit button reads it later, after this callback
                // has returned.
                order_id = orderList.get(position).getId();
                String money = orderList.get(position).getMoney();
                Log.i("Test", "paymentOnclickListener: money="+money);

                OrderEntity.AccountBean account = orderList.get(position).getAccount();
                // The sheet is rebuilt only when the order has an account. With no account,
                // goodsMoneytype and goodsMoneyAmount keep the values left by an earlier click,
                // and the sheet from the last rebuild is reused.
                if(account!=null){
                    goodsMoneytype = account.getType();
                    goodsMoneyAmount = account.getAmount();
                    initBottomDialogPay();
                }

                order_type = orderList.get(position).getType();
                // Runs after any rebuild, so the text lands on the button of the sheet about to be
                // shown; for example, money "12.50" gives "确认付款¥12.50".
                btnSubmit.setText("确认付款¥"+money);
                // Sticky, so a subscriber that registers after this post still receives the order
                // id, money and type.
                EventBus.getDefault().postSticky(new PayEvent("pay",order_id,money,order_type));
                dialogPay.show();
            }
        });

        //确认收货
        adapter.setReceiveOnclickListener(new OrderRvAdapter.ReceiveOnclickListener() {
            @SingleClick
            @Override
            public void receiveOnclickListener(View v, int position) {
                int orderId = orderList.get(position).getId();
                ReceiveActivity.open(getContext(),orderId);

            }
        });

        //查看物流
        adapter.setLogisticsOnclickListener(new OrderRvAdapter.LogisticsOnclickListener() {
            @SingleClick
            @Override
            public void logisticsOnclickListener(View v, int position) {
                int orderId = orderList.get(position).getId();

                // Orders with isDeliver true open the multi-shipment logistics screen at tab
                // position 0; all others open the single logistics screen by id.
                if (orderList.get(position).isDeliver()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    bundle.putInt("id", orderId);
                    LogisticsMultipleActivity.open(getContext(),bundle);
                }else {
                    LogisticsActivity.open(getContext(),orderId);
                }
            }
        });

        //评价
        adapter.setAppraiseOnclickListener(new OrderRvAdapter.AppraiseOnclickListener() {
            @SingleClick
            @Override
            public void appraiseOnclickListener(View v, int position) {
                int orderId = orderList.get(position).getId();

                // Appraising needs confirmed receipt; otherwise the user is asked whether to go to
                // ReceiveActivity for the same order.
                if (orderList.get(position).isConfirm()) {
                    AppraiseActivity.open(getContext(), orderId);
                } else {
                    showDialog(orderId);
                }
            }
        });

        //再次购买
        adapter.setBuyOnclickListener(new OrderRvAdapter.BuyOnclickListener() {
            @SingleClick
            @Override
            public void buyOnclickListener(View v, int position) {

                // Buy-again only shows a not-yet-available toast.
                ToastUitl.showShort("该功能暂未开放，敬请期待！");
            }
        });

    }


    /**
     * 自定义支付弹框
     */
    final void initBottomDialogPay() {

        UserManager.getInstance().getTypeId();


        // A new dialog and content view each call, so earlier listeners and row states are dropped
        // along with the old sheet.
        dialogPay = new BottomSheetDialog(getContext());
        // Reset together with the default checked WeChat row, so the label and the shown selection
        // agree when the sheet opens.
        payName = "微信";
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_dialog_pay, null, false);
        // Back press does not close the sheet, but a touch outside does, as does the close icon
        // below.
        dialogPay.setCancelable(false);

        dialogPay.setCanceledOnTouchOutside(true);
        dialogPay.setContentView(contentView);

        List<WriteOrderPayEntity> mList = new ArrayList<>();
        WriteOrderPayEntity wechatPayEntity = new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true);
        mList.add(wechatPayEntity);

        //不等于0时才提供货款支付
        if(goodsMoneytype!=0){
            // With goodsMoneytype 0 the sheet has only the WeChat row at index 0. Any other type
            // adds the goods-money row at index 1, carrying the type and amount.
            WriteOrderPayEntity loanPayEntity = new WriteOrderPayEntity("货款", R.mipmap.pay_loan, false,goodsMoneytype,goodsMoneyAmount);
            mList.add(loanPayEntity);
        }



        RecyclerView rvPayRecycler = (RecyclerView) contentView.findViewById(R.id.rv_pay);

        //设置RecyclerView管理器
        rvPayRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        WriteOrderPayRvAdapter mAdapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        rvPayRecycler.setAdapter(mAdapter);

        //关闭对话框
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {


                if (dialogPay != null) {
                    dialogPay.dismiss();
                }

            }
        });

        //选择支付类型
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap on index 1 is ignored unless goodsMoneytype is 1. For example, type 2
                // shows the row but leaves the selection and payName unchanged; type 1 checks it
                // and sets payName to "货款".
                if (position==1&&goodsMoneytype!=1) {
                    //货款仅在 type 为 1 时可选
                }else {
                    // Unchecks every row before checking the tapped one, so exactly one row stays
                    // checked; notifyDataSetChanged then redraws them.
                    for (WriteOrderPayEntity bean : mList) {
                        bean.setChecked(false);
                    }
                    mList.get(position).setChecked(true);
                    adapter.notifyDataSetChanged();

                    payName = mList.get(position).getTitle();

                }

            }
        });

        //提交按钮
        btnSubmit = (TextView) contentView.findViewById(R.id.tv_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                // Passes the row label, so setPayType must match titles such as "微信支付" and "货款"
                // exactly.
                setPayType(payName);
            }
        });

    }

    /**
     * Matches the label to pay_type and sources, starts the request, then always dismisses the
     * sheet, even for the methods that only show a toast. Example: "微信支付" with order_type 1 and
     * order_id 42 calls payGift("42", "1", "1").
     */
    final void setPayType(String payType) {
        switch (payType) {
            case "微信":
            case "微信支付":
                pay_type = "1";
                sources = "1";
                // Order type 1 goes to the gift payment endpoint; every other type goes to the
                // regular one.
                if (order_type==1){
                    payGift(order_id + "", pay_type, sources);
                }else {
                    pay(order_id + "", pay_type, sources);
                }

                break;
            case "云闪付":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "支付宝":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "货款":
                // Goods money uses "3" for both arguments and goes to its own endpoint, with no
                // WeChat SDK step.
                pay_type = "3";
                sources = "3";

                payGoodsMoney(order_id + "", pay_type, sources);
                break;
            default:
                break;
        }
        if (dialogPay != null) {
            dialogPay.dismiss();
        }
    }

    /**
     * Requests WeChat prepay data for a regular order; on code 200 it copies the response fields
     * one to one into a PayReq and sends it through App.api. Any other code does nothing here.
     */
    private void  pay(String orderId, String payType, String sources) {


        NetClient.getInstance(getContext()).getNetApi2().pay(orderId,payType,sources)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(getContext()) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> payEntity) {
                        if (payEntity.getCode() == 200) {


                            PayEntity data = payEntity.getData();
                            PayReq req = new PayReq();

                            req.appId = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.nonceStr = data.getNoncestr();
                            req.timeStamp = data.getTimestamp();
                            req.packageValue = data.getPackageX();
                            req.sign = data.getSign();
                            req.extData = "app data";

                            // Hands the request to the WeChat SDK; the result is not handled in
                            // this class.
                            App.api.sendReq(req);

                        }
                    }


                });


    }

    /**
     * Same flow as pay, but on the gift payment endpoint, which setPayType uses for order type 1.
     */
    private void  payGift(String orderId, String payType, String sources) {


        NetClient.getInstance(getContext()).getNetApi2().payGift(orderId,payType,sources)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(getContext()) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> payEntity) {
                        if (payEntity.getCode() == 200) {


                            PayEntity data = payEntity.getData();
                            PayReq req = new PayReq();

                            req.appId = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.nonceStr = data.getNoncestr();
                            req.timeStamp = data.getTimestamp();
                            req.packageValue = data.getPackageX();
                            req.sign = data.getSign();
                            req.extData = "app data";

                            App.api.sendReq(req);

                        }
                    }

                });


    }

    /**
     * On code 200 it shows success and opens PaymentStatusActivity with isSucceed true. On error
     * it opens the same screen with isSucceed false. Other codes show nothing.
     */
    private void payGoodsMoney(String orderId, String payType, String sources) {


        NetClient.getInstance(getContext()).getNetApi2().payGoodsMoney(orderId, payType, sources)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse>(getContext()) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {


                            // Re-checks the label at response time, so the success screen opens
                            // only if payName still holds the goods-money label.
                            if(payName.equals("货款")){

                                ToastUitl.showShort("支付成功");
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isSucceed", true);
                                bundle.putInt("goodsMoneytype",goodsMoneytype);
                                bundle.putDouble("goodsMoneyAmount",goodsMoneyAmount);
                                PaymentStatusActivity.open(getContext(),bundle);
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the shared MyObserver error handling first, then shows this
                        // screen's own failure toast and status screen.
                        super.onError(e);

                        ToastUitl.showShort("支付失败！");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", false);
                        bundle.putInt("goodsMoneytype",goodsMoneytype);
                        bundle.putDouble("goodsMoneyAmount",goodsMoneyAmount);
                        PaymentStatusActivity.open(getContext(),bundle);
                    }
                });


    }


    /**
     * 提示需要先确定收货才可评价
     */
    public void showDialog(int id) {
        // The right button opens ReceiveActivity for the order; the left button only closes the
        // dialog.
        AppDialog.textDoubleButton(getContext(), "该订单还有未确认收货的发货单，是否前往确认收货？", "取消", "确定", new AppDialog.DoubleButtonOnClickListener() {
            @Override
            public void onRightClick() {
                ReceiveActivity.open(getContext(), id);
            }

            @Override
            public void onLeftClick() {

            }
        }).show();
    }

    /**
     * Cancels an order on the server; code 200 shows success and posts OrderEvent("cancel"), other
     * codes show a failure toast, and errors go only to MyObserver.
     */
    public void orderCancel(int orderId) {
        NetClient.getInstance(getContext()).getNetApi2().orderCancel(orderId)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse>(getContext()) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {

                            ToastUitl.showShort("取消成功");
                            // A plain post, not sticky, so only subscribers registered now receive
                            // the refresh signal.
                            EventBus.getDefault().post(new OrderEvent("cancel"));

                        } else {
                            ToastUitl.showShort("取消失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }
}
