/*
 * Lists the second group of "mine" entrance entries using MineSettingHolder2 rows with the
 * item_mine_group layout. When the list is empty it shows a single empty-state row. getItemCount,
 * getItemViewType, getHolder, onBindViewHolder and getLayoutId agree on type 0 for entries and
 * type 1 for the empty row.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.mvp.mine.ui.holder.MineSettingHolder2;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MineSettingAdapter2 extends DefaultAdapter<MineBean.EntranceListSecondBean> {
    private final Context context;

    public MineSettingAdapter2(List<MineBean.EntranceListSecondBean> mInfos,Context context) {
        super(mInfos);
        this.context = context;

    }

    @NonNull
    @Override
    public BaseHolder<MineBean.EntranceListSecondBean> getHolder(@NonNull View v, int viewType) {
        // Type 0 builds MineSettingHolder2 with the shared mInfos list and the context. Any other
        // type builds EmptyHolder.
        if (viewType == 0) {
            return new MineSettingHolder2(v, mInfos,context);
        } else
            return new EmptyHolder(v, context);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the empty-state view has a position. For
        // example, 4 entries give 4 rows, and 0 entries give 1.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided by list emptiness alone, so the single row of an empty list is type
        // 1 and all rows of a non-empty list are type 0.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<MineBean.EntranceListSecondBean> holder, int position) {
        // The empty row is bound with null data and code 1, so mInfos.get is never reached for an
        // empty list.
        if (holder instanceof MineSettingHolder2) {
            ((MineSettingHolder2) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, 1);
        }
    }
    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        // Type 1 maps to widget_list_empty. Every other type uses the same group layout as the
        // first entrance adapter.
        if (viewType == 1) {
            layoutId = R.layout.widget_list_empty;
        } else
            layoutId = R.layout.item_mine_group;
        return layoutId;
    }
}
