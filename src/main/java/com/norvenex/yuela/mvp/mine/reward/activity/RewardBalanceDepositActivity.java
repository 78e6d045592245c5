/*
 * Lets the user withdraw the reward balance to a bound bank card. On start it registers with
 * EventBus and calls withdrawals(), whose response setView stores as the card, balance, minimum
 * and maximum limits and tax rate. A text watcher checks each typed amount against those limits,
 * and only when the amount is in range does it enable submit and request the net amount through
 * calculate. Submit runs the same checks, shows a toast for the first one that fails, and
 * otherwise posts withdrawals(amount, card_id). A BankCardEvent reloads the data, a RewardEvent
 * closes the screen, and onDestroy unregisters from EventBus.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.event.BankCardEvent;
import com.norvenex.yuela.event.RewardEvent;
import com.norvenex.yuela.helper.CashierInputFilter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.MyTextWatch;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.authentication.activity.BindBankCardActivity;
import com.norvenex.yuela.mvp.model.mine.Calculate;
import com.norvenex.yuela.mvp.model.mine.Withdrawal;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.common.StyleUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 红包余额-提现
 */
public class RewardBalanceDepositActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.ll_change_bank)
    LinearLayout llChangeBank;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.et_money)
    ClearableEditText etMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_reality)
    TextView tvReality;
    /**
     * State copied from the latest withdrawals response by setView; card_id stays 0 and the card
     * strings stay null until a response that carries a card arrives.
     */
    String card_no;
    int card_id;
    String amount;
    String etAmount;
    String minimum_cash;
    String maximum_cash;
    String bank_name;

    @Override
    protected int getLayout() {
        return R.layout.activity_reward_balance_deposit;
    }

    /**
     * 打开余额提现
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, RewardBalanceDepositActivity.class);
    }

    @Override
    protected void initEventAndData() {
        // Must be paired with the unregister in onDestroy; both @Subscribe handlers below run on
        // the main thread.
        EventBus.getDefault().register(this);
        //详细
        TextView tvAction = topToolbar.findViewById(R.id.tv_action);
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvAction.setOnClickListener(new DepositDetailClickListener(this));
        InputFilter[] filters1 = {new CashierInputFilter()};
        etMoney.setFilters(filters1);
        etMoney.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(final Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    etAmount = editable.toString().trim();
                    // Relies on the input filter producing a parseable number; the limits parsed
                    // below are null until setView has run, so typing before the first response
                    // has loaded keeps submit disabled.
                    double v = Double.parseDouble(etAmount);
                    // Checks run in order: zero, below minimum, above maximum, above balance.
                    // Example with minimum "10", maximum "5000" and balance "120": typing 50
                    // passes every check, so calculate("50") is sent and submit is enabled; typing
                    // 150 fails the balance check and submit stays disabled.
                    if (v == 0 || minimum_cash == null || maximum_cash == null || amount == null) {
                        StyleUtil.setTextViewEnabledClick(mContext, tvSubmit, false);
                    } else if (v < Double.parseDouble(minimum_cash)) {
                        StyleUtil.setTextViewEnabledClick(mContext, tvSubmit, false);
                    } else if (v > Double.parseDouble(maximum_cash)) {
                        StyleUtil.setTextViewEnabledClick(mContext, tvSubmit, false);
                    } else if (v > Double.parseDouble(amount)) {
                        StyleUtil.setTextViewEnabledClick(mContext, tvSubmit, false);
                    } else {
                        //计算实际账额
                        calculate(etAmount);
                        StyleUtil.setTextViewEnabledClick(mContext, tvSubmit, true);
                    }
                } else {
                    // A cleared field resets the net-amount text, but etAmount keeps the last
                    // non-empty value.
                    tvReality.setText("实际到账金额为0元");
                    StyleUtil.setTextViewEnabledClick(mContext, tvSubmit, false);
                }
            }
        });
        //提现
        withdrawals();
    }

    /**
     * Loads withdrawal data behind a dialog and hands each emitted result to setView; it runs on
     * start and again after a BankCardEvent.
     */
    private void withdrawals() {

        NetClient.getInstance(mContext).getNetApi2().withdrawals()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<Withdrawal>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Withdrawal bind) {
                        setView(bind);
                    }
                });
    }

    /**
     * No dialog is shown, and the empty onError leaves tvReality showing the previous net amount
     * when a request fails.
     */
    private void calculate(String value) {

        NetClient.getInstance(mContext).getNetApi2().calculate(value)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<Calculate>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Calculate calculate) {
                        tvReality.setText("实际到账金额为" + calculate.getAmount() + "元");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Only response code 200 opens the success screen; any other code does nothing here.
     */
    private void withdrawals(String val, int card_id) {

        NetClient.getInstance(mContext).getNetApi2().withdrawals(val, card_id)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            DepositSuccessActivity.open(mContext);
                        }
                    }
                });
    }

    /**
     * A null card leaves the previous card fields and their text unchanged, but amount and both
     * limits are always overwritten, and charges is read without a null check.
     */
    public void setView(Withdrawal data) {
        Withdrawal.CardBean card = data.getCard();
        Withdrawal.ChargesBean charges = data.getCharges();
        if (card != null) {
            card_no = card.getCard_no();
            card_id = card.getId();
            bank_name = card.getBank_name();
        }
        tvBankName.setText(bank_name);
        tvCardNo.setText(card_no);
        amount = data.getAmount();
        minimum_cash = data.getCharges().getMinimum_cash();
        maximum_cash = data.getCharges().getMaximum_cash();
        tvAmount.setText("当前可提现余额" + amount);
        String rate = charges.getIncome_tax_rate();
        tvCharge.setText("提现金额将扣除个人所得税" + rate);
    }

    @SingleClick
    @OnClick({R.id.tv_submit, R.id.ll_change_bank, R.id.tv_all})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_change_bank:
                //换卡
                Bundle bundle = new Bundle();
                // card_id is 0 here if no card has been loaded yet.
                bundle.putInt("authType", 1);
                bundle.putInt("id", card_id);//已绑定的银行卡id
                BindBankCardActivity.open(mContext, bundle);
                break;
            case R.id.tv_all:
                //全部
                etMoney.setText(amount + "");
                break;
            case R.id.tv_submit:
                //下一步
                if (!TextUtils.isEmpty(etAmount)) {
                    double v = Double.parseDouble(etAmount);
                    if (v == 0) {
                        ToastUitl.showShort("输入金额不能为0");
                    } else if (v < Double.parseDouble(minimum_cash)) {
                        ToastUitl.showShort("输入金额小于最低提现额度" + minimum_cash + "元");
                    } else if (v > Double.parseDouble(maximum_cash)) {
                        ToastUitl.showShort("输入金额大于每日最高提现额度" + maximum_cash + "元");
                    } else if (v > Double.parseDouble(amount)) {
                        ToastUitl.showShort("输入金额大于当前可提现余额" + amount + "元");
                    } else {
                        withdrawals(etAmount, card_id);
                    }

                } else {
                    ToastUitl.showShort("请输入金额");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新绑卡信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BankCardEvent event) {
        // Refetches so setView shows the newly bound card and card_id.
        withdrawals();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RewardEvent event) {
        // Closes the screen when any RewardEvent is posted.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check skips unregister if registration never took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 红包余额明细点击事件
     */
    private static class DepositDetailClickListener implements View.OnClickListener {
        /**
         * A static nested class that holds an explicit reference to the activity, because a static
         * class has no implicit outer reference.
         */
        final RewardBalanceDepositActivity activity;

        DepositDetailClickListener(RewardBalanceDepositActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Opens the detail screen with the activity's context.
            DepositDetailActivity.open(activity.mContext);
        }
    }

}
