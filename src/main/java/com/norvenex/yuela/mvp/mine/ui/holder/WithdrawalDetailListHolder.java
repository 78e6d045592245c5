/*
 * Fills a withdrawal-record row with bank name, card number, amount, status text and time, then
 * applies a typeface to the amount through a shared helper.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.WithdrawalDetailBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class WithdrawalDetailListHolder extends BaseHolder<WithdrawalDetailBean> {
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Context passed to the typeface helper on each bind.
     */
    private final Context context;

    public WithdrawalDetailListHolder(View itemView, List<WithdrawalDetailBean> beans, Context context) {
        super(itemView);
        this.context = context;
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull WithdrawalDetailBean bean, int position) {
        tvBankType.setText(bean.getBank_name());
        tvBankNum.setText(bean.getCard_no());
        tvMoney.setText(bean.getAmount());
        tvState.setText(bean.getStatus_text());
        tvTime.setText(bean.getCreated_at());

        // The typeface is applied after the text is set, on every bind, so each reused row's
        // amount view gets the helper's typeface again.
        MyUtils.setTypeface(tvMoney, context);
    }
}
