/*
 * Lets the user type a recharge amount and pay it through WeChat from a bottom-sheet payment
 * picker. The amount field's watcher keeps money current and enables the page's submit button only
 * when the trimmed text is non-empty. Tapping that button writes the amount into the sheet's
 * confirm label and shows the sheet. Confirming reads payType, and for the first row calls
 * rechargeAccounts, which fetches payment parameters from the server, copies them into a PayReq
 * handed to App.api, and closes the screen. The sheet and its confirm button are built in
 * initBottomDialogPay, which must run before any click reaches onClick.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.norvenex.yuela.event.FromEvent;
import com.norvenex.yuela.helper.CashierInputFilter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.MyTextWatch;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.model.shopingcart.PayEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderPayRvAdapter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.common.StyleUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsMoneyRechargeActivity extends SimpleActivity {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.et_money)
    ClearableEditText etMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Built once in initBottomDialogPay and shared by the page's submit click, the sheet's close
     * icon and the sheet's confirm button.
     */
    BottomSheetDialog dialogPay;
    /**
     * Latest trimmed text of etMoney, rewritten on every edit by the watcher; it stays null until
     * the first edit.
     */
    String money;
    /**
     * Index of the checked row in the payment list; its default of 0 matches the single row, which
     * starts out checked.
     */
    int payType;
    /**
     * The confirm button inside the bottom sheet, not the tvSubmit bound on the page, although
     * both use the id tv_submit.
     */
    TextView btnSubmit;

    public static void open(Context context) {
        IntentUtil.startActivity(context, GoodsMoneyRechargeActivity.class);
    }

    /**
     * Refreshes the confirm label before showing the sheet, so with money "12.5" it reads
     * "确认付款¥12.5"; it dereferences btnSubmit and dialogPay, so initBottomDialogPay must already
     * have run.
     */
    @SingleClick
    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            btnSubmit.setText("确认付款¥" + money);
            dialogPay.show();
        }
    }

    @Override
    protected void initEventAndData() {
        // Runs first so that btnSubmit and dialogPay exist before the user can tap submit.
        initBottomDialogPay();
        // Typed text passes through CashierInputFilter before the watcher sees it, so money only
        // ever holds text that the filter accepted.
        InputFilter[] filters = {new CashierInputFilter()};
        etMoney.setFilters(filters);  // 设置文本过滤器
        etMoney.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming before the empty check means whitespace-only input leaves the submit
                // button disabled.
                money = s.toString().trim();
                if (!TextUtils.isEmpty(money)) {
                    StyleUtil.setTextViewEnabled(mContext, tvSubmit, true);
                } else {
                    StyleUtil.setTextViewEnabled(mContext, tvSubmit, false);
                }
            }
        });

    }

    private void initBottomDialogPay() {
        dialogPay = new BottomSheetDialog(mContext);
        View dialogPayView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_pay, null, false);
        dialogPay.setCancelable(false);
        dialogPay.setCanceledOnTouchOutside(true);
        dialogPay.setContentView(dialogPayView);
        // The list has a single entry, created already checked, so the sheet opens with a
        // selection that agrees with payType 0.
        List<WriteOrderPayEntity> mList = new ArrayList<>();
        mList.add(new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true));
        RecyclerView rvPay = (RecyclerView) dialogPayView.findViewById(R.id.rv_pay);
        rvPay.setLayoutManager(new LinearLayoutManager(mContext));
        WriteOrderPayRvAdapter payAdapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        rvPay.setAdapter(payAdapter);
        ImageView iv_close = (ImageView) dialogPayView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogPay != null) {
                    dialogPay.dismiss();
                }
            }
        });

        // Unchecks every row and then checks the tapped one, so exactly one row is checked, and
        // stores its position for the confirm switch.
        payAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (WriteOrderPayEntity entity : mList) {
                    entity.setChecked(false);
                }
                mList.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                payType = position;
            }
        });


        // Looked up inside the inflated sheet view, so it resolves to the sheet's own button
        // rather than the page's tv_submit.
        btnSubmit = (TextView) dialogPayView.findViewById(R.id.tv_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                // Position 0 sends the recharge request when an amount is present and shows a
                // toast otherwise. Positions 1 to 3 only show a not-yet-available toast. The sheet
                // is dismissed after the switch in every case, including the empty-amount case.
                switch (payType) {
                    case 0://微信支付
                        if (TextUtils.isEmpty(money)) {
                            ToastUitl.showShort("请输入充值金额");
                            break;
                        }
                        rechargeAccounts(money, "1", "1");
                        break;
                    case 1:
                        ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                        break;
                    case 2:
                        ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                        break;
                    case 3:
                        ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                        break;
                }
                if (dialogPay != null) {
                    dialogPay.dismiss();
                }
            }
        });
    }

    /**
     * The request goes through RxUtil.dialogSchedulers bound to this activity. Only a response
     * with code 200 triggers payment; any other code does nothing in this observer.
     */
    final void rechargeAccounts(String amount, String uid, String type) {
        NetClient.getInstance(mContext).getNetApi2().rechargeAccounts(amount, uid, type)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {
                        if (response.getCode() == 200) {
                            // A sticky post is kept by EventBus for subscribers that register
                            // later, so the screen handling the payment result can still tell that
                            // the payment started here.
                            EventBus.getDefault().postSticky(new FromEvent("GoodsMoneyRechargeActivity"));
                            PayEntity entity = response.getData();
                            PayReq request = new PayReq();
                            request.appId = entity.getAppid();
                            request.partnerId = entity.getPartnerid();
                            request.prepayId = entity.getPrepayid();
                            request.nonceStr = entity.getNoncestr();
                            request.timeStamp = entity.getTimestamp();
                            request.packageValue = entity.getPackageX();
                            request.sign = entity.getSign();
                            request.extData = "app data"; // optional
                            // Each PayReq field is copied as-is from the server's PayEntity before
                            // the request is sent.
                            App.api.sendReq(request);
                            // The activity closes right after the request is handed off, without
                            // waiting here for the payment outcome.
                            GoodsMoneyRechargeActivity.this.finish();
                        }
                    }
                });

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_good_payment_recharge;
    }
}
