/*
 * Screen for a refund request on an order: it shows the order's goods, lets the user pick a reason
 * and type a description, then hands them to the presenter. Goods come either from the
 * OrderDetailBean extra read in initData or from a sticky EventBus item that getRefundOrder swaps
 * in as a single-item list. The reason flows from ReasonPicker's wheel through
 * ReasonConfirmListener into the package-visible reason field. submitRefund then turns it into a
 * numeric refund type before calling mPresenter.submitRefund.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.RefundGoldView;
import com.norvenex.yuela.di.component3.DaggerRefundGoldComponent;
import com.norvenex.yuela.di.component3.RefundGoldComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.RefundGoldDialogGoodsAdapter;
import com.norvenex.yuela.mvp.mine.presenter.RefundGoldPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderRefundGoodsAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RefundGoldActivity extends BaseActivity<RefundGoldPresenter> implements RefundGoldView {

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
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.tv_market_price_fee)
    TextView tvMarketPriceFee;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rlv_goods)
    RecyclerView rlvGoods;
    @BindView(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    @BindView(R.id.ll_goods)
    RelativeLayout llGoods;
    @BindView(R.id.ov_apply_reason)
    OptingView ovApplyReason;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Written only by ReasonConfirmListener; stays empty until a reason is confirmed, which
     * submitRefund checks first.
     */
    String reason = "";
    private OrderDetailBean orderDetail;
    private String orderId;
    private SweetAlertDialog loadingDialog;
    /**
     * Items shown in rlvGoods and in the goods dialog; null until initData finds an order detail
     * or getRefundOrder receives an item.
     */
    List<OrderDetailBean.ItemsBean> goodsList;
    /**
     * Starts at 0 and keeps its last value across submits, since submitRefund assigns it only when
     * the reason matches one of four strings.
     */
    private int refundType;
    /*
     * 2 商品与描述不符
     * 3 卖家发错货
     * 4 其他
     * */
    private RefundGoldDialogGoodsAdapter dialogGoodsAdapter;
    /**
     * Handle to the reason dialog, set by showReasonDialog and cleared by ReasonPicker.onDismiss.
     */
    Dialog bottomDialog;

    /**
     * The extras keys "order_id" and "orderDetailBean" must match the ones initData reads back.
     */
    public static void start(Context context, String order_id, OrderDetailBean orderDetailBean) {
        //如这里需要在启动时传入 id
        Intent intent = new Intent(context, RefundGoldActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("orderDetailBean", orderDetailBean);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as the module
        // argument, then injects this activity's dependencies.
        RefundGoldComponent.Builder builder = DaggerRefundGoldComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_refund_gold;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        tvToolbarTitle.setText("");
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // Sticky registration lets an ItemsBean posted with tag refund_order before this screen
        // opened still reach getRefundOrder.
        EventBus.getDefault().registerSticky(this);
        // Keeps the character counter in step with each edit; onDestroy removes this listener
        // again.
        etInput.addTextChangedListener(inputWatcher);
        orderId = getIntent().getStringExtra("order_id");
        orderDetail = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");
        // Without the order detail extra, goodsList stays null and the goods views keep their
        // layout defaults.
        if (orderDetail != null) {
            goodsList = new ArrayList<>();
            goodsList.clear();
            // Fills a fresh list, so later changes to goodsList leave the order detail's own list
            // untouched.
            goodsList.addAll(orderDetail.getItems());
            OrderRefundGoodsAdapter refundGoodsAdapter = new OrderRefundGoodsAdapter(goodsList, this);
            // Laid out horizontally here; the full vertical list appears only in showGoodsDialog.
            LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvGoods.setLayoutManager(layoutManager);
            rlvGoods.setAdapter(refundGoodsAdapter);
            // The total label, which also opens the goods dialog when tapped, shows only for two
            // or more items; for example, three items show it and one item hides it.
            if (goodsList.size() <= 1) {
                tvGoodsTotal.setVisibility(View.GONE);
            } else {
                tvGoodsTotal.setVisibility(View.VISIBLE);
            }
            tvGoodsTotal.setText("" + orderDetail.getNumber() + "");

        }
    }

    /**
     * ReasonPicker gets this activity so its listeners can write reason, ovApplyReason and
     * bottomDialog directly.
     */
    private void showReasonDialog() {
        bottomDialog = AppDialog.showBottomDialog(this, true, new ReasonPicker(this));

    }


    @Override
    public void showLoading() {
        // One loading dialog is created lazily and reused, and show is skipped while it is already
        // visible, so repeated calls display it once.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // A call before the first showLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws for a null message before any toast is built.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void killActivity() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers through RefundGoldActivity_ViewBinding;
        // until this runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the sticky item, so a later instance of this screen does not receive this order's
        // item when it registers.
        EventBus.getDefault().removeStickyEvent(OrderDetailBean.ItemsBean.class, "refund_order");
        etInput.removeTextChangedListener(inputWatcher);
        super.onDestroy();
    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the current length over a fixed 100; for example, 12 typed characters show
            // 12/100.
            tvNum.setText(editable.length() + "/100");
        }
    };

    @OnClick({R.id.ov_apply_reason, R.id.tv_submit, R.id.tv_goods_total, R.id.toolbar_back})
    public void onViewClicked(View view) {
        // Drops a tap when MyUtils.isDoubleClick reports a rapid repeat, on top of the binding's
        // own debouncing.
        if (MyUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.toolbar_back:
                killActivity();
                break;
            case R.id.tv_goods_total:
                showGoodsDialog(orderDetail, goodsList);
                break;
            case R.id.ov_apply_reason://弹出退款原因
                showReasonDialog();
                break;
            case R.id.tv_submit://提交退款
                submitRefund();
                break;
        }
    }


    @Subscriber(tag = "refund_order")
    public void getRefundOrder(OrderDetailBean.ItemsBean eventBusLogin) {
        if (eventBusLogin != null) {
            goodsList = new ArrayList<>();
            goodsList.clear();
            goodsList.add(eventBusLogin);
            OrderRefundGoodsAdapter refundGoodsAdapter = new OrderRefundGoodsAdapter(goodsList, this);
            LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvGoods.setLayoutManager(layoutManager);
            rlvGoods.setAdapter(refundGoodsAdapter);
            if (goodsList.size() <= 1) {
                tvGoodsTotal.setVisibility(View.GONE);
            } else {
                tvGoodsTotal.setVisibility(View.VISIBLE);
            }
            tvGoodsTotal.setText("" + orderDetail.getNumber() + "");

        }
    }

    private void showGoodsDialog(OrderDetailBean orderDetailBean, List<OrderDetailBean.ItemsBean> items) {
        // Nothing opens for an empty list.
        if (items.isEmpty()) return;
        AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {

            @Override
            public int getLayoutId() {
                return R.layout.dialog_refund_gold_goods;
            }

            @Override
            public void initView(Dialog dialog, View view) {

                RecyclerView rvGoods = view.findViewById(R.id.rlv_goods_dialog);
                TextView tvGoodsNum = view.findViewById(R.id.tv_goods_num);
                tvGoodsNum.setText("" + orderDetailBean.getNumber() + "");

                // Kept in a field so onDismiss can drop it when the dialog closes.
                dialogGoodsAdapter = new RefundGoldDialogGoodsAdapter(items, RefundGoldActivity.this);
                rvGoods.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(RefundGoldActivity.this));
                rvGoods.setAdapter(dialogGoodsAdapter);

                ImageView ivCancel = view.findViewById(R.id.ivCancel);
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void onDismiss() {
                if (dialogGoodsAdapter != null) {
                    dialogGoodsAdapter = null;
                }
            }
        });
    }


    /**
     * Checks run in order: an empty reason shows a message, a missing orderId returns silently,
     * and a reason that maps to no refund type also shows a message; only after all three is the
     * presenter called.
     */
    private void submitRefund() {
        timber.log.Timber.d(reason + "");
        if (TextUtils.equals(reason, "")) {
            showMessage("");
            return;
        }
        String description = etInput.getText().toString();
        if (TextUtils.isEmpty(orderId))
            return;
        // Maps the confirmed reason to a refund type from 1 to 4 by exact string match; the only
        // non-empty wheel entry uses the same escape sequence as the case for 2, so picking it
        // submits type 2.
        switch (reason) {
            case "\u8d28\u91cf\u95ee\u9898":
                refundType = 1;
                break;
            case "\u5546\u54c1\u4e0e\u63cf\u8ff0\u4e0d\u7b26":
                refundType =2;
                break;
            case "\u5356\u5bb6\u53d1\u9519\u8d27":
                refundType = 3;
                break;
            case "\u5176\u4ed6":
                refundType = 4;
                break;
            default://未匹配的原因保留之前的退款类型
                break;
        }
        // Still 0 only when no submit has matched yet, because an unmatched reason leaves the
        // earlier type in place.
        if (refundType == 0) {
            showMessage("");
            return;
        }
        mPresenter.submitRefund(refundType, orderId, description);
    }

}
