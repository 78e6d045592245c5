/*
 * Lists bank cards in a DefaultAdapter that falls back to one placeholder row when the list is
 * empty. Type 0 rows use item_add_bank_layout with a BankListHolder, which also receives the whole
 * list. Type 1 is the lone empty_data row, bound through an EmptyHolder.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.BankListBean;
import com.norvenex.yuela.mvp.mine.ui.holder.BankListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BankListAdapter extends DefaultAdapter<BankListBean> {

    private final Context context;

    public BankListAdapter(List<BankListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @Override
    @NonNull
    public BaseHolder<BankListBean> getHolder(@NonNull View parent, int viewType) {
        return (viewType == 0 ? new BankListHolder(parent, mInfos, context) : new EmptyHolder(parent, context));
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one row so the placeholder gets drawn.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (mInfos.size() == 0 ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(BaseHolder<BankListBean> holder, int position) {
        if (holder instanceof BankListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder gets no bean, only Constant.TYPE_NO_WITHDRAWAL as its second
            // argument.
            holder.setData(null, Constant.TYPE_NO_WITHDRAWAL);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return (viewType == 0 ? R.layout.item_add_bank_layout : R.layout.empty_data);
    }
}
