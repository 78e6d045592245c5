/*
 * Shows one order whose items may be split into several shipments, and lets the user pay, cancel,
 * track, receive, appraise or reach customer service for it. initEventAndData registers with
 * EventBus, reads the order id, prepares the item list and the payment bottom sheet, then asks the
 * presenter for the detail. The presenter answers through updateUIMuliple, which fills the texts
 * and list, sets button visibility by status, rebuilds the sheet when an account is present, and
 * builds one pager page per item group. The fields it sets are later read by the click handler and
 * the three payment requests, and every OrderEvent reloads the detail.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.ClipData;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.norvenex.yuela.mvp.mine.order.adapter.OrderDetailMulipleAdapter;
import com.norvenex.yuela.mvp.mine.order.contract.OrderDetailContract;
import com.norvenex.yuela.mvp.mine.order.fragment.OrderDetailLogisticsFragment;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderDetailPresenter;
import com.norvenex.yuela.mvp.model.mine.OrderDetailEntity;
import com.norvenex.yuela.mvp.model.mine.OrderDetailMulipleEntity;
import com.norvenex.yuela.mvp.model.shopingcart.PayEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.norvenex.yuela.mvp.shoppingcart.activity.PaymentStatusActivity;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderPayRvAdapter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.utils.DensityUtils;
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

/**
 * 拆单信息
 */
public class OrderDetailMultipleActivity extends RxBaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.circleLayout)
    LinearLayout circleLayout;

    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.fl_logistics)
    FrameLayout flLogistics;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_appraise)
    TextView tvAppraise;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_created_at)
    TextView tvCreatedAt;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_shipping_amount)
    TextView tvShippingAmount;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Created by initBottomDialogPay and replaced each time that runs; shown by the payment button
     * and dismissed after any choice in setPayType.
     */
    BottomSheetDialog dialogPay;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_site)
    TextView tvSite;

    /**
     * Payment method picked in the sheet, kept in the form setPayType switches on; it starts as
     * "微信" to match the WeChat row, which is checked when the sheet is built.
     */
    String payName = "微信";
    /**
     * One entry per item group of the detail; the list adapter holds this same instance, so it is
     * cleared and refilled rather than replaced, and its size also sets the number of pager pages
     * and indicators.
     */
    ArrayList<OrderDetailMulipleEntity.ItemsBean> listMuliple;
    OrderDetailMulipleAdapter mulipleAdapter;
    TextView btnSubmit;
    /**
     * Payable amount as sent by the server; shown on the submit button and carried in the
     * PayEvent.
     */
    String actually_amount;
    /**
     * Order id from the "id" extra, passed to every request and to every child screen opened from
     * here.
     */
    int id;
    int status;
    String pay_type;
    String sources;
    /**
     * Both type and order_type are read from data.getType(); type goes to the list adapter, while
     * order_type chooses the gift payment endpoint when it equals 1.
     */
    int type;
    int order_type;
    /**
     * Becomes true when the detail has more than one item group, and then routes logistics taps to
     * the multi-shipment screen.
     */
    boolean deliver;
    /**
     * Account type from the detail; 0, the default before any account arrives, keeps the "货款" row
     * out of the sheet, and only 1 lets that row be selected.
     */
    int goodsMoneytype;
    /**
     * Account amount, passed to the "货款" row and to the payment status screen.
     */
    double goodsMoneyAmount;
    OrderDetailMulipleEntity orderDetailMulipleEntity;

    /**
     * Puts the id under "id", the key initEventAndData reads back; open(ctx, 42) gives a screen
     * for order 42.
     */
    public static void open(Context mContext, int _id) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("id", _id);
        IntentUtil.startActivity(mContext, OrderDetailMultipleActivity.class, mBundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail_multiple;
    }

    @Override
    protected void initEventAndData() {
        //注册订阅者
        EventBus.getDefault().register(this);
        // Assumes the activity was started with an extras bundle, as open provides; Bundle.getInt
        // gives 0 if the key is missing.
        id = getIntent().getExtras().getInt("id");
        initListView();
        initBottomDialogPay();
        mPresenter.detail_new(id);
    }

    /**
     * Binds the adapter to listMuliple once, so later updates only change the list's contents and
     * notify the adapter.
     */
    private void initListView() {
        listMuliple = new ArrayList<>();
        mulipleAdapter = new OrderDetailMulipleAdapter(mContext, R.layout.list_item_order_detail_muliple, listMuliple);
        lv.setAdapter(mulipleAdapter);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void updateUI(OrderDetailEntity data) {

    }

    @Override
    public void updateUIMuliple(OrderDetailMulipleEntity data) {
        this.orderDetailMulipleEntity = data;
        type = orderDetailMulipleEntity.getType();
        List<OrderDetailMulipleEntity.ItemsBean> items = data.getItems();
        // Two groups, for example two shipments, set deliver and show the tips icon; one group, or
        // an empty list, hides the icon.
        if (items.size() > 1) {
            deliver = true;
            ivTips.setVisibility(View.VISIBLE);
        } else {
            ivTips.setVisibility(View.GONE);
        }
        // Clear then addAll keeps the instance the adapter holds, so notifyDataSetChanged shows
        // the new rows.
        listMuliple.clear();
        listMuliple.addAll(items);
        mulipleAdapter.setDeliver(deliver);
        mulipleAdapter.setType(type);
        mulipleAdapter.notifyDataSetChanged();

        status = data.getStatus();
        String user_name = data.getUser_name();
        String user_phone = data.getUser_phone();
        String user_address = data.getUser_address();
        String total_amount = data.getTotal_amount();
        String no = data.getNo();
        String created_at = data.getCreated_at();
        String pay_date = data.getPay_date();
        String complete_date = data.getComplete_date();
        String shipping_amount = data.getShipping_amount();
        actually_amount = data.getActually_amount();

        Log.i(TAG, "------------>status=" + status);

        // Only visibility is decided here; the texts below are set whatever the status.
        setStatusView(status);
        tvName.setText(user_name + " " + user_phone);
        tvUserAddress.setText(user_address);
        tvSum.setText("¥" + total_amount);
        tvNo.setText(no);
        tvCreatedAt.setText(created_at);
        tvPay.setText(pay_date);
        tvFinish.setText(complete_date);
        tvMoney.setText("¥" + total_amount);
        tvShippingAmount.setText("¥" + shipping_amount);
        tvPayMoney.setText("¥" + actually_amount);
        // getTips() is read without a null check, so the detail must carry tips.
        tvStatus.setText(orderDetailMulipleEntity.getTips().getTitle());
        tvText.setText(orderDetailMulipleEntity.getTips().getText());
        OrderDetailMulipleEntity.AccountBean accountBean = data.getAccount();
        // The account is optional; when present its type and amount are stored first and the sheet
        // is rebuilt, so a "货款" row can appear; when absent, earlier values stay.
        if (accountBean != null) {
            goodsMoneytype = accountBean.getType();
            goodsMoneyAmount = accountBean.getAmount();
            initBottomDialogPay(); //支付弹窗
        }
        order_type = data.getType();
        // btnSubmit refers to the submit button of the most recently built sheet, so the text
        // lands on the sheet the payment button will show.
        btnSubmit.setText("确认付款¥" + actually_amount);
        // Runs after listMuliple is refilled, because the page and indicator counts come from its
        // size.
        ImagePlay();
    }


    @Override
    public void cancel() {
        finish();
    }

    /**
     * 根据不同订单状态显示不同按钮
     */
    public void setStatusView(int status) {
        // Each case sets its own group of views, and statuses not listed leave views as they are.
        // For example, status 2 shows the payment info row and the logistics and receive buttons
        // and hides cancel and payment. rlFinish is only touched by 3 and 4, and 9 hides the whole
        // button bar.
        switch (status) {
            case 0:
                rlLogistics.setVisibility(View.GONE);
                flLogistics.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.GONE);
                rlPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvPayment.setVisibility(View.VISIBLE);
                tvBuy.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
                tvAppraise.setVisibility(View.GONE);
                break;
            case 1:
                rlLogistics.setVisibility(View.GONE);
                flLogistics.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.GONE);
                rlPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvPayment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
                tvAppraise.setVisibility(View.GONE);
                break;
            case 2:
                rlLogistics.setVisibility(View.GONE);
                flLogistics.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.GONE);
                rlPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPayment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.VISIBLE);
                tvAppraise.setVisibility(View.GONE);
                break;
            case 3:
                rlLogistics.setVisibility(View.GONE);
                flLogistics.setVisibility(View.GONE);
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
            case 4:
                rlLogistics.setVisibility(View.GONE);
                flLogistics.setVisibility(View.GONE);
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
            case 9:
                rlLogistics.setVisibility(View.GONE);
                flLogistics.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.GONE);
                rlPay.setVisibility(View.GONE);
                llButtons.setVisibility(View.GONE);
                break;
        }
    }


    @OnClick({R.id.ll_call, R.id.tv_no, R.id.rl_logistics, R.id.tv_cancel,
            R.id.tv_payment, R.id.tv_after_sale, R.id.tv_logistics, R.id.tv_appraise,
            R.id.tv_receive, R.id.tv_buy, R.id.iv_tips})
    @SingleClick
    public void OnClick(View v) {
        Bundle mBundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_tips:
                // tips
                showTip("该订单被拆分为多个发货单");
                break;
            case R.id.tv_buy: //买了又买
                ToastUitl.showShort("该功能暂未开放，敬请期待！");
                break;
            case R.id.ll_call: //联系客服
                // The size check covers an empty detail, but the thumbnail still comes from the
                // first item of the first group, so that group must hold at least one item.
                if (listMuliple.size() > 0) {
                    UnicornManager.inToUnicornWithOrder(mContext,
                            "test","收货人：" + orderDetailMulipleEntity.getUser_name(),
                            "test", listMuliple.get(0).getItem().get(0).getThumb(),
                            "收货电话：" + orderDetailMulipleEntity.getUser_phone(), orderDetailMulipleEntity.getNo());
                }
                break;
            case R.id.rl_logistics: //物流
                // With several shipments the multi-shipment screen opens at page 0 with the order
                // id; otherwise the single logistics screen gets just the id.
                if (deliver) {
                    mBundle.putInt("position", 0);
                    mBundle.putInt("id", id);
                    LogisticsMultipleActivity.open(mContext, mBundle);
                } else {
                    LogisticsActivity.open(mContext, id);
                }
                break;
            case R.id.tv_logistics: //物流
                if (deliver) {
                    mBundle.putInt("position", 0);
                    mBundle.putInt("id", id);
                    LogisticsMultipleActivity.open(mContext, mBundle);
                } else {
                    LogisticsActivity.open(mContext, id);
                }
                break;
            case R.id.tv_after_sale: //售后
                showAfterSaleDialog();
                break;
            case R.id.tv_receive: //提货
                ReceiveActivity.open(mContext, id);
                break;
            case R.id.tv_cancel: //取消订单
                mPresenter.orderCancel(id);
                break;
            case R.id.tv_appraise: //评价
                AppraiseActivity.open(mContext, id);
                break;
            case R.id.tv_payment: //付款
                // Posted sticky before the sheet opens, so a subscriber that registers after the
                // post still receives the id, amount and order type.
                EventBus.getDefault().postSticky(new PayEvent("pay", id, actually_amount, order_type));
                dialogPay.show();
                break;
            case R.id.tv_no:
                // 实现文本复制功能
                copyToClipboard();
                break;
        }
    }

    /**
     * 订单编号复制功能
     */
    private void copyToClipboard() {
        // Copies the order number as displayed in tvNo, not the value in the entity, as plain text
        // labelled "test".
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("test", tvNo.getText()));
        ToastUitl.showShort("订单编号已复制到粘贴板");
    }

    /**
     * Builds one 10 by 2 dp indicator with 2 dp side margins per item group, with the first marked
     * selected, then one fragment per group. With three groups the pages are named 发货单1 to 发货单3
     * and carry positions 0 to 2 plus the order id.
     */
    private void ImagePlay() {
        for (int i = 0; i < listMuliple.size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    DensityUtils.dp2px(mContext, 10),
                    DensityUtils.dp2px(mContext, 2));
            mParams.leftMargin = DensityUtils.dp2px(mContext, 2);
            mParams.rightMargin = DensityUtils.dp2px(mContext, 2);
            imageView.setLayoutParams(mParams);
            if (i == 0) {
                imageView.setImageResource(R.mipmap.banner_selected);
            } else {
                imageView.setImageResource(R.mipmap.banner_unselected);
            }
            circleLayout.addView(imageView);
        }
        List<OrderDetailLogisticsFragment> fragments = new ArrayList<>();
        for (int i = 0; i < listMuliple.size(); i++) {
            OrderDetailLogisticsFragment fragment = new OrderDetailLogisticsFragment();
            Bundle mBundle = new Bundle();
            mBundle.putString("name", "发货单" + (i + 1));
            mBundle.putInt("position", i);
            mBundle.putInt("id", id);
            fragment.setArguments(mBundle);
            fragments.add(fragment);
        }
        // The adapter serves the prebuilt fragment list, and its count is the list size, so pages
        // and indicators match one to one.
        FragmentPagerAdapter adapterFragment = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vp.setAdapter(adapterFragment);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetCircleSrc();
                ImageView imageView = (ImageView) circleLayout.getChildAt(position);
                imageView.setImageResource(R.mipmap.banner_selected);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets every child of circleLayout to the unselected image; each child is assumed to be an
     * ImageView.
     */
    private void resetCircleSrc() {
        for (int i = 0; i < circleLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) circleLayout.getChildAt(i);
            imageView.setImageResource(R.mipmap.banner_unselected);
        }
    }

    /**
     * 刷新订单详情订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        Log.i(TAG, "------------>OrderDetailMultipleActivity OrderEvent: " + event.getMessage());
        mPresenter.detail_new(id);
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when registered, so a missing registration does not reach unregister.
        super.onDestroy();
        //注销订阅者
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each call makes a new sheet, rows and adapter. At start goodsMoneytype is still 0, so only
     * the WeChat row exists; a later call from updateUIMuliple adds the "货款" row for any nonzero
     * account type.
     */
    private void initBottomDialogPay() {
        UserManager.getInstance().getTypeId();
        dialogPay = new BottomSheetDialog(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_pay, null, false);

        //1.设置不可取消
        dialogPay.setCancelable(false);
        //2.设置点击外面区域可取消
        dialogPay.setCanceledOnTouchOutside(true);
        //3.设置内容布局
        dialogPay.setContentView(contentView);
        // The WeChat row is created checked, matching payName's initial value.
        List<WriteOrderPayEntity> mList = new ArrayList<>();
        mList.add(new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true));
        // For example, goodsMoneytype 2 adds the row, but the click handler below will not let it
        // be selected.
        if (goodsMoneytype != 0) {
            mList.add(new WriteOrderPayEntity("货款", R.mipmap.pay_loan, false, goodsMoneytype,
                    goodsMoneyAmount));
        }
        RecyclerView rv_pay = (RecyclerView) contentView.findViewById(R.id.rv_pay);
        rv_pay.setLayoutManager(new LinearLayoutManager(mContext));
        WriteOrderPayRvAdapter payRvAdapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        rv_pay.setAdapter(payRvAdapter);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (dialogPay != null) {
                    dialogPay.dismiss();
                }
            }
        });
        payRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 1 is the "货款" row when it exists; a tap there is ignored unless the
                // account type is 1.
                if (position == 1){
                    if(goodsMoneytype != 1){
                        return;
                    }
                }
                // Unchecks every row, then checks the tapped one, so exactly one row stays checked
                // after each accepted tap.
                for (WriteOrderPayEntity mBean : mList) {
                    mBean.setChecked(false);
                }
                mList.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                // payName takes the row title, with the WeChat row mapped to "微信". setPayType later
                // compares it with its case strings.
                payName = "微信支付".equals(mList.get(position).getTitle()) ? "微信" : mList.get(position).getTitle();
            }
        });

        // The submit button pays with whatever payName holds at the time of the tap.
        btnSubmit = (TextView) contentView.findViewById(R.id.tv_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                setPayType(payName);
            }
        });
    }


    /**
     * Maps the name to pay_type and sources codes: "微信" gives "1" and "1", "货款" gives "3" and "3".
     * Two names only show a toast, and any other name does nothing. The sheet is dismissed in
     * every case. For example, "货款" on order 42 calls payGoodsMoney("42", "3", "3").
     */
    final void setPayType(final String type) {
        switch (type) {
            case "微信":
                pay_type = "1";
                sources = "1";
                // order_type 1 uses the gift payment endpoint; every other value uses the basic
                // one.
                if (order_type == 1) {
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
        if (dialogPay != null) {
            dialogPay.dismiss();
        }
    }

    /**
     * 微信基础支付
     */
    private void pay(String order_id, String pay_type, String sources) {
        // Asks the server for WeChat payment parameters through the dialogSchedulers transformer.
        // Only on code 200 does it copy them into a PayReq, hand it to the WeChat API object on
        // App, post an OrderEvent and close; any other code does nothing here.
        NetClient.getInstance(mContext).getNetApi2()
                .pay(order_id, pay_type, sources)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> data) {
                        if (data.getCode() == 200) {
                            PayEntity payData = data.getData();
                            PayReq request = new PayReq();
                            request.appId = payData.getAppid();
                            request.partnerId = payData.getPartnerid();
                            request.prepayId = payData.getPrepayid();
                            request.nonceStr = payData.getNoncestr();
                            request.timeStamp = payData.getTimestamp();
                            request.packageValue = payData.getPackageX();
                            request.sign = payData.getSign();
                            // A fixed marker string; the other fields all come from the server
                            // response.
                            request.extData = "app data"; // optional
                            App.api.sendReq(request);
                            EventBus.getDefault().post(new OrderEvent());
                            finish();
                        }
                    }
                });
    }

    /**
     * [礼盒]微信基础支付
     */
    private void payGift(String order_id, String pay_type, String sources) {
        // Same flow as pay, against the gift endpoint, but no OrderEvent is posted before closing.
        NetClient.getInstance(mContext).getNetApi2()
                .payGift(order_id, pay_type, sources)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> data) {
                        if (data.getCode() == 200) {
                            PayEntity payData = data.getData();
                            PayReq request = new PayReq();
                            request.appId = payData.getAppid();
                            request.partnerId = payData.getPartnerid();
                            request.prepayId = payData.getPrepayid();
                            request.nonceStr = payData.getNoncestr();
                            request.timeStamp = payData.getTimestamp();
                            request.packageValue = payData.getPackageX();
                            request.sign = payData.getSign();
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
    private void payGoodsMoney(String order_id, String pay_type, String sources) {
        // Pays from the account balance. Success opens the payment status screen with isSucceed
        // true; an error opens it with false; a non-200 code does nothing.
        NetClient.getInstance(mContext).getNetApi2()
                .payGoodsMoney(order_id, pay_type, sources)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // payName is read when the response arrives; it still equals "货款"
                            // unless another row was picked meanwhile.
                            if (payName.equals("货款")) {
                                ToastUitl.showShort("支付成功");
                                Bundle mBundle = new Bundle();
                                mBundle.putBoolean("isSucceed", true);
                                // The status screen gets the account type and amount as they stood
                                // when the response arrived.
                                mBundle.putInt("goodsMoneytype", goodsMoneytype);
                                mBundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                                PaymentStatusActivity.open(mContext, mBundle);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then this screen's own failure toast and
                        // status page.
                        super.onError(e);
                        ToastUitl.showShort("支付失败！");
                        Bundle mBundle = new Bundle();
                        mBundle.putBoolean("isSucceed", false);
                        mBundle.putInt("goodsMoneytype", goodsMoneytype);
                        mBundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                        PaymentStatusActivity.open(mContext, mBundle);
                        finish();
                    }
                });
    }

    /**
     * One-button dialog with the given message; its button listener does nothing.
     */
    private void showTip(String text) {
        AppDialog dialog = AppDialog.textOneButton(mContext,
                null, text,
                mContext.getString(R.string.know), new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {

                    }
                });
        dialog.show();
    }


    /**
     * 售后提示框
     */
    public void showAfterSaleDialog() {
        AppDialog dialog = AppDialog.textDoubleButton(
                mContext, "如需申请售后，请联系客服", "取消",
                "确定", new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // As in the contact case, the first item of the first group must exist for
                        // the thumbnail lookup.
                        if (listMuliple.size() > 0) {
                            UnicornManager.inToUnicornWithOrder(mContext,
                                    "test","收货人：" + orderDetailMulipleEntity.getUser_name(),
                                    "test", listMuliple.get(0).getItem().get(0).getThumb(),
                                    "收货电话：" + orderDetailMulipleEntity.getUser_phone(), orderDetailMulipleEntity.getNo());
                        }
                    }
                });
        dialog.show();
    }

}
