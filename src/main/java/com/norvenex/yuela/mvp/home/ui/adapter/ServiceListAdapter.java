/*
 * Adapts a list of string lists into rows built by ServiceListHolder, and falls back to a single
 * EmptyHolder row when the list is empty. getItemCount and getItemViewType both key on the list
 * size. An empty list therefore yields one type 1 row with item_empty, and a list of n entries
 * yields n type 0 rows.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.ui.holder.ServiceListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ServiceListAdapter extends DefaultAdapter<List<String>> {

    private final Context mContext;

    public ServiceListAdapter(List<List<String>> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @NonNull
    @Override
    public BaseHolder<List<String>> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            // Each holder also receives the whole list, not just its own entry.
            return new ServiceListHolder(v, mInfos, mContext);
        } else {
            return new EmptyHolder(v, mContext);
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so that the placeholder can appear.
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
    public void onBindViewHolder(BaseHolder<List<String>> holder, final int position) {
        if (holder instanceof ServiceListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder gets null data and a fixed position of 1 instead of its adapter
            // position, because there is no entry to read.
            holder.setData(null, 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_service_list;
        } else {
            return R.layout.item_empty;
        }
    }
}
