/*
 * Previews at most three settlement order details. getItemCount caps the count at 3 and reports
 * one row for an empty list. getItemViewType returns type 1 for an empty list, type 2 for exactly
 * one entry and type 0 otherwise, so a single detail uses item_settle_order_dialog and two or more
 * use item_settle_order2. Types 0 and 2 both build a SettleOrderGoodsHolder and differ only in
 * layout. The context is taken from each created view.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SettleOrderBean;
import com.norvenex.yuela.mvp.home.ui.holder.SettleOrderGoodsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;

public class SettleOrderGoodsAdapter extends DefaultAdapter<SettleOrderBean.DetailBean> {

    private Context mContext;

    @NonNull
    @Override
    public BaseHolder<SettleOrderBean.DetailBean> getHolder(@NonNull View v, int viewType) {
        // Refreshed on every holder creation, before it is passed on.
        mContext = v.getContext();
        if (viewType == 1) {
            return new EmptyHolder(v, mContext);
        } else {
            return new SettleOrderGoodsHolder(v, mInfos, mContext);
        }
    }

    @Override
    public int getItemCount() {
        if (mInfos.size() == 0) {
            return 1;
        } else {
            // Example: with 5 entries, rows 0 to 2 are shown; with 2 entries, both are shown. Any
            // entries past the third stay in mInfos but get no row.
            if (mInfos.size() > 3) {
                return 3;
            } else {
                return mInfos.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mInfos.size() == 0) {
            return 1;
        } else if (mInfos.size() == 1) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<SettleOrderBean.DetailBean> holder, final int position) {
        // Types 0 and 2 both land here, because both are SettleOrderGoodsHolder.
        if (holder instanceof SettleOrderGoodsHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_empty;
        } else if (viewType == 2) {
            return R.layout.item_settle_order_dialog;
        }
        return R.layout.item_settle_order2;
    }

    /**
     * Constructed with an empty list; the context is taken from the item views.
     */
    protected SettleOrderGoodsAdapter() {
        super(new ArrayList<>());
    }
}
