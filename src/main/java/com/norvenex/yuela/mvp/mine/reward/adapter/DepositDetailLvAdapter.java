/*
 * Fills a withdrawal row with the card number, bank name and amount taken from a WithdrawalsList.
 */
package com.norvenex.yuela.mvp.mine.reward.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.WithdrawalsList;

import java.util.List;

public class DepositDetailLvAdapter extends CommonAdapter<WithdrawalsList, RecyclerView.ViewHolder> {

    public DepositDetailLvAdapter(Context context, int layoutResId, List<WithdrawalsList> data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convert(ViewHolder holder, WithdrawalsList withdrawalsList) {
        holder.setText(R.id.tv_card_no, withdrawalsList.getCard_no());
        holder.setText(R.id.tv_bank_name, withdrawalsList.getBank_name());
        // The amount is shown as the string the model returns, without formatting.
        holder.setText(R.id.tv_amount, withdrawalsList.getAmount());
    }
}
