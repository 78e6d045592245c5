/*
 * Previews up to three cart line items, with the list and context fixed at construction. An empty
 * list reports one EmptyHolder row with item_empty. Exactly one entry becomes a single
 * SettleOrderGoodsAHolder11 row with item_settle_order_11_dialog, and two or more become
 * SettleOrderGoodsNewHolder rows with item_settle_order2, at most 3 of them. getItemCount,
 * getItemViewType, getHolder and getLayoutId must all keep the same numbering: 1 for empty, 2 for
 * single and 0 for several.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.mvp.home.ui.holder.SettleOrderGoodsAHolder11;
import com.norvenex.yuela.mvp.home.ui.holder.SettleOrderGoodsNewHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SettleOrderGoodsNewAdapter11 extends DefaultAdapter<CartOrderCalculateBean.DetailBean.ListBean> {

    private final Context mContext;

    public SettleOrderGoodsNewAdapter11(List<CartOrderCalculateBean.DetailBean.ListBean> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @NonNull
    @Override
    public BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 1) {
            return new EmptyHolder(v, mContext);
        } else if (viewType == 2) {
            // The single-entry holder also gets the full list, as the multi-entry holder does.
            return new SettleOrderGoodsAHolder11(v, mInfos, mContext);
        } else {
            return new SettleOrderGoodsNewHolder(v, mInfos, mContext);
        }
    }

    @Override
    public int getItemCount() {
        if (mInfos.size() == 0) {
            return 1;
        } else {
            // Example: 2 items give 2 rows of type 0, and 10 items give 3.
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
            // An empty list makes the only row type 1.
            return 1;
        } else if (mInfos.size() == 1) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> holder, final int position) {
        if (holder instanceof SettleOrderGoodsNewHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        } else if (holder instanceof SettleOrderGoodsAHolder11) {
            // The single-entry holder binds like the multi-entry one, with the entry at its
            // position, which is always 0 here because the count is 1.
            holder.setData(mInfos.get(position), position);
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
}
