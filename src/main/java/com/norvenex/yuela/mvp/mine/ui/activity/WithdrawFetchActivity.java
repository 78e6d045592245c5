/*
 * Runs the withdrawal screen: it asks the presenter for withdrawal info, and showWithdrawInfo
 * fills in the balance, the first card in the response and the fee settings. A TextWatcher
 * recomputes the credited amount on every edit of the amount field and shows it in the tip line.
 * submitWithdraw sends the card id, the typed amount and that computed amount. The fields set in
 * showWithdrawInfo (balance, cardId, rates, withdrawalText) are shared with the watcher and the
 * click handlers, so the watcher's figures depend on that callback having run. A
 * "refresh_attest_info" event repeats the load.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.WithdrawFetchModule;
import com.norvenex.yuela.di.component3.DaggerWithdrawFetchComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.WithdrawFetchBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.WithdrawFetchPresenter;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import java.text.NumberFormat;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the view the presenter calls back through showWithdrawInfo, showLoading, hideLoading,
 * showMessage and killMyself; the presenter comes from setupActivityComponent.
 */
public class WithdrawFetchActivity extends BaseActivity<WithdrawFetchPresenter> implements WithdrawFetchModule {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ov_bank)
    OptingView ovBank;
    @BindView(R.id.tv_gold_tag)
    TextView tvGoldTag;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_fetch)
    TextView tvFetch;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_current_gold)
    TextView tvCurrentGold;
    @BindView(R.id.et_input_gold)
    EditText etInputGold;
    @BindView(R.id.tv_gold_tip)
    TextView tvGoldTip;
    /**
     * balance is the server's amount string, which the "all" button copies into the input; cardId
     * is the id of the first card in the response and goes out with each submission.
     */
    private String balance,cardId;
    /**
     * The four settings come from the response's charges; actualAmount is the credited amount the
     * watcher last computed, and it stays 0 for empty, unparsable or below-threshold input.
     */
    private double minimumAmount, incomeTaxThreshold, incomeTaxRate, paymentFeeRate,actualAmount;
    /**
     * Created on the first showLoading and reused after that.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * The server's withdrawal text with a leading marker character; every tip update starts from
     * it and appends the credited-amount line.
     */
    private String withdrawalText;

    /**
     * The result arrives asynchronously through showWithdrawInfo.
     */
    private void loadData() {
        mPresenter.fetchWithdraw();
    }


    /**
     * Sends the trimmed text as typed, not the parsed number, together with actualAmount formatted
     * by calculateProfit.
     */
    private void submitWithdraw() {
        String withdraw = etInputGold.getText().toString().trim();
        if (TextUtils.isEmpty(withdraw)) {
            // When the field is empty, the field's hint is shown as the message.
            showMessage(etInputGold.getHint().toString().trim());
            return;
        }
        double aDouble = Double.valueOf(withdraw);
        // For example, a minimum of 100 and an input of 50 show the message and send nothing.
        if (aDouble < minimumAmount) {
            showMessage("不能低于最低提现额度" + minimumAmount + "元");
            return;
        }
        mPresenter.submitWithdrawal(cardId, withdraw, MyUtils.calculateProfit(actualAmount));
    }

    @Override
    protected void onDestroy() {
        // Detaches the watcher added in initData so it no longer updates the tip and actualAmount.
        etInputGold.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    /**
     * Recomputes actualAmount and the tip after every change to the amount field, including the
     * change made by the "all" button.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString().trim())) {
                String input = s.toString();
                double inputAmount;
                try {
                    // Text that is not a number, such as "." on its own, throws here and is
                    // treated as a credited amount of zero.
                    inputAmount = Double.parseDouble(input);
                } catch (NumberFormatException e) {
                    actualAmount = 0;
                    tvGoldTip.setText(withdrawalText + "\n\u318d实际到账金额为0.00元");
                    return;
                }
                // The input goes through calculateProfit and is parsed back, so all later steps
                // use that normalized value.
                double amount = Double.valueOf(MyUtils.calculateProfit(inputAmount));
                // Tax applies only to the part above the threshold; an amount below the threshold
                // credits 0.
                if (amount >= incomeTaxThreshold) {//实际提现
                    // With a fee, the fee is taken from the after-tax amount: input 1000,
                    // threshold 800, tax rate 0.2 and fee rate 0.01 give 40 tax, 960 taxed, 9.6
                    // fee and 950.4 credited (leaving aside any change calculateProfit makes).
                    if (paymentFeeRate != 0) {
                        double taxedAmount = amount - Double.valueOf(
                                MyUtils.calculateProfit((amount - incomeTaxThreshold) * incomeTaxRate));
                        String fee = MyUtils.calculateProfit(paymentFeeRate * taxedAmount);
                        actualAmount = taxedAmount - Double.valueOf(fee);
                    } else {
                        // Without a fee only the tax is removed: the same 1000 input credits 960.
                        actualAmount = amount - Double.valueOf(MyUtils.calculateProfit(
                                (amount - incomeTaxThreshold) * incomeTaxRate));
                    }
                    tvGoldTip.setText(withdrawalText + "\n\u318d实际到账金额为" + MyUtils.calculateProfit(actualAmount) + "元");
                } else {
                    actualAmount = 0;
                    tvGoldTip.setText(withdrawalText + "\n\u318d实际到账金额为0.00元");
                }
            } else {
                actualAmount = 0;
                tvGoldTip.setText(withdrawalText + "\n\u318d实际到账金额为0.00元");
            }
        }
    };

    @OnClick({R.id.tv_toolbar_right, R.id.tv_all, R.id.tv_fetch, R.id.ov_bank})
    public void onViewClicked(View view) {
        // Repeated taps that MyUtils.isDoubleClick flags are ignored for all four buttons.
        if (MyUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_toolbar_right:
                ArmsUtils.startActivity(WithdrawDetailActivity.class);
                break;
            case R.id.tv_all:
                // Setting the text fires the watcher, so actualAmount is updated for the full
                // balance.
                etInputGold.setText(balance);
                break;
            case R.id.tv_fetch:
                submitWithdraw();
                break;
            case R.id.ov_bank:
                // Passes a title and the name saved under "user_attest_name" to the bind-card
                // screen.
                BindCardActivity.startBindCard(this, "更换银行卡", DataHelper.getStringSF(this, "user_attest_name"));
                break;
        }
    }

    @Subscriber(tag = "refresh_attest_info")
    public void refreshData(boolean isRefresh) {
        // Only a true payload reloads; the reload ends in showWithdrawInfo again and replaces the
        // card and rates.
        if (isRefresh) loadData();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        // The isShowing check stops a second show while the dialog is already open.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Passes this activity as the module and injects mPresenter, which loadData needs later.
        DaggerWithdrawFetchComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_withdraw_fetch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarRight.setText("提现明细");
        tvToolbarTitle.setText(R.string.wallet_withdraw);
        loadData();
        MyUtils.setTypeface(tvCurrentGold, this);
        // The watcher is added only after the load has been requested.
        etInputGold.addTextChangedListener(textWatcher);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        // Throws on a null message instead of passing it on to the toast.
        Preconditions.checkNotNull(msg);
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showWithdrawInfo(WithdrawFetchBean bean) {
        // Only the first entry of the card list is used, both for the label and for cardId.
        balance = bean.getAmount();
        ovBank.setLeftText(bean.getCard().get(0).getBank_name() + "\t\t" + bean.getCard().get(0).getCard_no());
        cardId = bean.getCard().get(0).getId();
        tvCurrentGold.setText("当前可提现余额" + MyUtils.numTwo(balance) + "元");
        WithdrawFetchBean.ChargesBean charges = bean.getCharges();
        minimumAmount = charges.getMinimum_cash();
        charges.getMaximum_cash();
        incomeTaxThreshold = charges.getIncome_tax_threshold();
        incomeTaxRate = charges.getIncome_tax_rate();
        paymentFeeRate = charges.getPayment_fee_rate();
        NumberFormat percent = NumberFormat.getPercentInstance();
        percent.format(incomeTaxRate);
        percent.format(paymentFeeRate);
        // Kept so the watcher can rebuild the tip without reading the bean again.
        withdrawalText = "\u318d" + bean.getWithdrawal_text();
        tvGoldTip.setText(withdrawalText);
    }


}
