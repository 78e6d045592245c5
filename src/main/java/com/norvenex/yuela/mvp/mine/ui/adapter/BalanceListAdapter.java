/*
 * Lists balance records through a DefaultAdapter that shows a single placeholder row when there
 * are none. Item count, view type, layout and holder share one rule. Type 0 is a real record,
 * using item_balance_list_layout and BalanceListHolder. Type 1 is the empty state, using
 * empty_data and an EmptyHolder bound with Constant.TYPE_BALANCE.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.BalanceBean;
import com.norvenex.yuela.mvp.mine.ui.holder.BalanceListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BalanceListAdapter extends DefaultAdapter<BalanceBean.ListBean> {

    private final Context context;

    public BalanceListAdapter(List<BalanceBean.ListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @Override
    @NonNull
    public BaseHolder<BalanceBean.ListBean> getHolder(@NonNull View parent, int viewType) {
        return (viewType == 0 ? new BalanceListHolder(parent, mInfos, context) : new EmptyHolder(parent, context));
    }

    @Override
    public int getItemCount() {
        // Zero records still give one row, which holds the placeholder.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on list size, so whenever records exist every position is type 0.
        return (mInfos.size() == 0 ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(BaseHolder<BalanceBean.ListBean> holder, int position) {
        if (holder instanceof BalanceListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, Constant.TYPE_BALANCE);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return (viewType == 0 ? R.layout.item_balance_list_layout : R.layout.empty_data);
    }
}
