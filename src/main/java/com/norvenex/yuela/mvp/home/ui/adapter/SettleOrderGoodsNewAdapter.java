/*
 * Previews up to three cart line items (ListBean), choosing a different holder when there is only
 * one. The row count is 1 for an empty list and at most 3 otherwise. View type 1 means empty
 * (EmptyHolder, item_empty), 2 means exactly one entry (SettleOrderGoodsAHolder,
 * item_settle_order_dialog) and 0 means several (SettleOrderGoodsNewHolder, item_settle_order2).
 * The list starts empty from the protected constructor, and the context is read from each new
 * view.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.mvp.home.ui.holder.SettleOrderGoodsAHolder;
import com.norvenex.yuela.mvp.home.ui.holder.SettleOrderGoodsNewHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;

public class SettleOrderGoodsNewAdapter extends DefaultAdapter<CartOrderCalculateBean.DetailBean.ListBean> {

    private Context mContext;

    @NonNull
    @Override
    public BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> getHolder(@NonNull View v, int viewType) {
        // Replaced on each holder creation before it is passed to the holder.
        mContext = v.getContext();
        if (viewType == 1) {
            return new EmptyHolder(v, mContext);
        } else if (viewType == 2) {
            return new SettleOrderGoodsAHolder(v, mInfos, mContext);
        } else {
            return new SettleOrderGoodsNewHolder(v, mInfos, mContext);
        }
    }

    @Override
    public int getItemCount() {
        if (mInfos.size() == 0) {
            return 1;
        } else {
            // Example: 4 items report 3 rows, while 1 item reports 1 row of type 2 at position 0.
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
            // A single entry switches to SettleOrderGoodsAHolder and the dialog layout, not just a
            // different layout.
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> holder, final int position) {
        // Both item holders bind the same way, with the entry at their position, so the result is
        // the same whichever branch matches. The empty holder gets null with position 1.
        if (holder instanceof SettleOrderGoodsNewHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        } else if (holder instanceof SettleOrderGoodsAHolder) {
            holder.setData(mInfos.get(position), position);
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
     * An empty list here. The context is taken from each holder's view.
     */
    protected SettleOrderGoodsNewAdapter() {
        super(new ArrayList<>());
    }
}
