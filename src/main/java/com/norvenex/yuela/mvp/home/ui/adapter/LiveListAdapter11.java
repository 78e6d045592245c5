/*
 * Works like LiveListAdapter, but for live rooms grouped by category, bound through
 * LiveListHolder11. With three rooms it reports three type-0 rows using the live list item layout.
 * With none it reports one type-1 row, built as an EmptyHolder on the empty layout.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.bean.LiveRoomByCategoryBean;
import com.norvenex.yuela.mvp.home.ui.holder.LiveListHolder11;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class LiveListAdapter11 extends DefaultAdapter<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> {

    private final Context context;

    public LiveListAdapter11(List<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @Override
    public BaseHolder<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new LiveListHolder11(v, mInfos, context);
        }  else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0)
            return R.layout.recycler_live_list_item;
        else
            return R.layout.list_item_empty;
    }

    @Override
    public int getItemCount() {
        // The count and the view type below must both key on emptiness, or position 0 of an empty
        // list would be sent to the row holder and mInfos.get(0) would fail.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> holder, int position) {
        if (holder instanceof LiveListHolder11) {
            holder.setData(mInfos.get(position), position);
        }else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }
}
