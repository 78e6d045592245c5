/*
 * Previews at most three settlement order details; a single entry uses
 * item_settle_order_11_dialog. The row count is 1 for an empty list and the smaller of the size
 * and 3 otherwise. The view type is 1 for an empty list, 2 for exactly one entry and 0 for more.
 * Types 0 and 2 share SettleOrderGoodsHolder, and type 1 gets EmptyHolder. The context is captured
 * from the first created view and kept for later holders.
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

public class SettleOrderGoodsAdapter11 extends DefaultAdapter<SettleOrderBean.DetailBean> {

    private Context mContext;

    @NonNull
    @Override
    public BaseHolder<SettleOrderBean.DetailBean> getHolder(@NonNull View v, int viewType) {
        // Only the first created view sets the context; every later holder reuses that value.
        if (mContext == null) {
            mContext = v.getContext();
        }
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
            // Example: 7 entries report 3 rows, so positions 0 to 2 are bound and the rest get no
            // row.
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
        if (holder instanceof SettleOrderGoodsHolder) {
            // Types 0 and 2 both land here, because both use SettleOrderGoodsHolder and bind the
            // entry at their position.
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
            return R.layout.item_settle_order_11_dialog;
        }
        return R.layout.item_settle_order2;
    }

    /**
     * An empty list; mContext is taken from the first row view.
     */
    protected SettleOrderGoodsAdapter11() {
        super(new ArrayList<>());
    }
}
