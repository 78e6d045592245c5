/*
 * Shows settlement order details in a dialog layout through SettleOrderDialogGoodsHolder. The
 * protected constructor starts with an empty list, so entries must reach mInfos through the base
 * adapter before any rows appear. getItemCount reports the plain list size, so an empty list shows
 * no rows at all. View type 0 selects the goods holder and item_settle_order_dialog, and any other
 * type maps to EmptyHolder and item_empty.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SettleOrderBean;
import com.norvenex.yuela.mvp.home.ui.holder.SettleOrderDialogGoodsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;

/**
 * Only the protected constructor exists, passing an empty list; mContext is taken from the
 * holder's view.
 */
public class SettleOrderDialogGoodsAdapter extends DefaultAdapter<SettleOrderBean.DetailBean> {

    private Context mContext;

    @NonNull
    @Override
    public BaseHolder<SettleOrderBean.DetailBean> getHolder(@NonNull View v, int viewType) {
        // Refreshed from each newly created view before it is handed to that view's holder.
        mContext = v.getContext();
        if (viewType == 0) {
            return new SettleOrderDialogGoodsHolder(v, mInfos, mContext);
        } else {
            return new EmptyHolder(v, mContext);
        }
    }

    @Override
    public int getItemCount() {
        // The list size is reported unchanged, so the row count equals the number of entries.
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
    public void onBindViewHolder(BaseHolder<SettleOrderBean.DetailBean> holder, final int position) {
        if (holder instanceof SettleOrderDialogGoodsHolder) {
            // Each goods row binds the entry at its own adapter position, and also holds the full
            // list given in getHolder.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_settle_order_dialog;
        }
        return R.layout.item_empty;
    }

    protected SettleOrderDialogGoodsAdapter() {
        super(new ArrayList<>());
    }
}
