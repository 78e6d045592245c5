/*
 * Shows cart order line items (ListBean) in the newer dialog layout through
 * SettleOrderDialogGoodsNewHolder, with the list and context fixed at construction. getItemCount
 * reports the plain list size, so the row count equals the number of entries and an empty list
 * shows no rows. View type 0 selects the goods holder and item_settle_order_dialog_new, and any
 * other type maps to EmptyHolder and item_empty.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.mvp.home.ui.holder.SettleOrderDialogGoodsNewHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SettleOrderDialogGoodsNewAdapter extends DefaultAdapter<CartOrderCalculateBean.DetailBean.ListBean> {

    private final Context mContext;

    public SettleOrderDialogGoodsNewAdapter(List<CartOrderCalculateBean.DetailBean.ListBean> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @NonNull
    @Override
    public BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            // The holder also gets the full list, alongside the single entry passed later in
            // onBindViewHolder.
            return new SettleOrderDialogGoodsNewHolder(v, mInfos, mContext);
        } else {
            return new EmptyHolder(v, mContext);
        }
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With one or more entries, every position is type 0.
        if (mInfos.size() == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> holder, final int position) {
        if (holder instanceof SettleOrderDialogGoodsNewHolder) {
            // Binds the entry at the row's own adapter position.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_settle_order_dialog_new;
        }
        return R.layout.item_empty;
    }
}
