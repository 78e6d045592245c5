/*
 * Lists live-room groups with one placeholder row for empty data. It is built on DefaultAdapter
 * with a protected no-argument constructor that starts from an empty list. The context is taken
 * from each inflated item view in getHolder and passed, with the whole group list, to every
 * LiveProductListHolder row. An empty list yields a single EmptyHolder row on the empty layout.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.mvp.home.ui.holder.LiveProductListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;

public class LiveProductAdapter extends DefaultAdapter<LiveBean.LiveRoomGroupBean> {

    private Context context;

    /**
     * Built with an empty list; the context is taken from the item view.
     */
    protected LiveProductAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<LiveBean.LiveRoomGroupBean> getHolder(@NonNull View v, int viewType) {
        context = v.getContext();
        if (viewType == 0) {
            // For example, three groups give three rows of recycler_live_product_item.
            return new LiveProductListHolder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0)
            return R.layout.recycler_live_product_item;
        else
            return R.layout.list_item_empty;
    }

    @Override
    public int getItemCount() {
        // Empty data reports one row for the placeholder.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type, chosen by whether the list is empty, to match the count
        // above.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<LiveBean.LiveRoomGroupBean> holder, int position) {
        if (holder instanceof LiveProductListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }
}
