/*
 * Shows a room's goods as a short list capped at five rows, with one placeholder row when there
 * are none. It starts from an empty list through a protected constructor and takes its context
 * from the inflated item view instead of a constructor argument. Rows of type 0 are
 * LiveListGoodsHolder and receive the full goods list; type 1 is the EmptyHolder placeholder.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.mvp.home.ui.holder.LiveListGoodsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;

public class LiveListGoodsAdapter extends DefaultAdapter<HomeBean.RoomInfoBean.ListBeanX.GoodsBean> {

    private Context context;

    /**
     * Starts with an empty list; the context is taken from the item view.
     */
    protected LiveListGoodsAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<HomeBean.RoomInfoBean.ListBeanX.GoodsBean> getHolder(@NonNull View v, int viewType) {
        // Overwritten whenever a holder is created, so it is null until the first getHolder call.
        context = v.getContext();
        if (viewType == 0) {
            return new LiveListGoodsHolder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0)
            return R.layout.recycler_live_list_goods_item;
        else
            return R.layout.list_item_empty;
    }

    @Override
    public int getItemCount() {
        // Empty gives one placeholder row, and more than five is cut to five.
        if (mInfos.size() == 0) {
            return 1;
        } else if (mInfos.size() > 5) {
            return 5;
        } else {
            return mInfos.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeBean.RoomInfoBean.ListBeanX.GoodsBean> holder, int position) {
        if (holder instanceof LiveListGoodsHolder) {
            // Positions stay below five because of the cap, so with eight goods only the first
            // five are bound.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }
}
