/*
 * Shows recharge records, one row per Recharge, with its payment date and paid amount.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.Recharge;

import java.util.List;

public class RechargeDetailAdapter extends CommonAdapter<Recharge, RecyclerView.ViewHolder>{


    /**
     * The list is raw-typed, but convert receives each element as a Recharge; the row layout must
     * contain tv_date and tv_money.
     */
    public RechargeDetailAdapter(Context context, int itemLayoutId, List datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Recharge recharge) {
        holder.setText(R.id.tv_date, recharge.getPay_date());
        holder.setText(R.id.tv_money, recharge.getPay_money());
    }
}
