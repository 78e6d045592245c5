/*
 * Lists the first group of "mine" entrance entries using MineSettingHolder1 rows with the
 * item_mine_group layout. Unlike the other list adapters here, it reports zero rows for an empty
 * list, so nothing is drawn in that case. The empty-state branches in getItemViewType, getHolder,
 * onBindViewHolder and getLayoutId are kept consistent with view type 1.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.mvp.mine.ui.holder.MineSettingHolder1;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MineSettingAdapter1 extends DefaultAdapter<MineBean.EntranceListFirstBean> {
    private final Context context;

    public MineSettingAdapter1(List<MineBean.EntranceListFirstBean> mInfos, Context context) {
        super(mInfos);
        this.context = context;

    }

    @NonNull
    @Override
    public BaseHolder<MineBean.EntranceListFirstBean> getHolder(@NonNull View v, int viewType) {


        // View type 0 gets the entrance holder, which receives the shared mInfos list and the
        // context. Type 1 gets EmptyHolder.
        if (viewType == 0) {
            return new MineSettingHolder1(v, mInfos, context);
        } else
            return new EmptyHolder(v, context);
    }

    @Override
    public int getItemCount() {
        // Evaluates to mInfos.size() in both cases. An empty list gives 0 rows, not a placeholder
        // row.
        return mInfos.size() == 0 ? 0 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 would apply only to an empty list. Every row of a non-empty list is type 0.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<MineBean.EntranceListFirstBean> holder, int position) {
        // EmptyHolder is given null data and the code 1.
        if (holder instanceof MineSettingHolder1) {
            ((MineSettingHolder1) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        // Tests for 1 first, so any type other than 1 uses item_mine_group, which matches
        // getHolder's mapping for type 0.
        if (viewType == 1) {
            layoutId = R.layout.widget_list_empty;
        } else
            layoutId = R.layout.item_mine_group;
        return layoutId;
    }
}
