/*
 * Lists home hot items with the hot_list layout, or one item_empty placeholder when there are
 * none. getItemViewType returns 0 for items and 1 for the placeholder; getLayoutId and getHolder
 * both use that type, and onBindViewHolder binds according to the holder's class. Each
 * HotListHolder receives the whole list and the context.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.mvp.home.ui.holder.HotListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HotListAdapter extends DefaultAdapter<HomeBeanNew.HotBean.ListBean> {
    private final Context context;

    public HotListAdapter(List<HomeBeanNew.HotBean.ListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<HomeBeanNew.HotBean.ListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new HotListHolder(v, mInfos, context);
        }
        return new EmptyHolder(v, context);
    }

    @Override
    public int getItemCount() {
        // With no items one row is still counted so the placeholder shows; 2 items give 2 rows.
        if (mInfos.size() == 0) {
            return 1;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type, chosen by emptiness alone.
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeBeanNew.HotBean.ListBean> holder, final int position) {
        // This holder is only built for a non-empty list, so position indexes an existing item.
        if (holder instanceof HotListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder gets null data and the constant position 1.
            holder.setData(null, 1);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.hot_list : R.layout.item_empty;
    }

}
