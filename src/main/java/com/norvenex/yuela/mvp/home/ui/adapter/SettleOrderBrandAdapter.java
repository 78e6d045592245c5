/*
 * Lists settlement order details, one SettleOrderBrandsHolder row per DetailBean using
 * item_settle_order_top, and shows a single item_empty row when the list has no entries. View type
 * 1 marks the empty case in every method: getItemCount reports 1, getItemViewType returns 1, and
 * getHolder and getLayoutId map it to EmptyHolder and its layout. Every other type falls through
 * to the brand row.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.mvp.home.ui.holder.SettleOrderBrandsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SettleOrderBrandAdapter extends DefaultAdapter<CartOrderCalculateBean.DetailBean> {

    private final Context mContext;

    public SettleOrderBrandAdapter(List<CartOrderCalculateBean.DetailBean> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @NonNull
    @Override
    public BaseHolder<CartOrderCalculateBean.DetailBean> getHolder(@NonNull View v, int viewType) {
        // Type 1 is tested first, so any other view type becomes a brand row.
        if (viewType == 1) {
            return new EmptyHolder(v, mContext);
        } else {
            return new SettleOrderBrandsHolder(v, mInfos, mContext);
        }
    }

    @Override
    public int getItemCount() {
        if (mInfos.size() == 0) {
            return 1;
        } else {
            return mInfos.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mInfos.size() == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<CartOrderCalculateBean.DetailBean> holder, final int position) {
        if (holder instanceof SettleOrderBrandsHolder) {
            // Brand rows bind the entry at their own position. The empty row never reads mInfos,
            // where position 0 would be out of range.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_empty;
        }
        return R.layout.item_settle_order_top;
    }
}
