/*
 * Lists income statistics entries, and swaps the whole list for a single empty-state row when
 * there is no data. getItemCount, getItemViewType, getLayoutId, getHolder and onBindViewHolder
 * agree on two view types: 0 for a data row and 1 for the empty row. With three entries there are
 * three rows of type 0. With none there is one row of type 1, using widget_list_empty and an
 * EmptyHolder set to Constant.TYPE_NO_DETAIL.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.IncomeStatisticsBean;
import com.norvenex.yuela.mvp.mine.ui.holder.IncomeStatisticsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class IncomeStatisticsListAdapter extends DefaultAdapter<IncomeStatisticsBean> {
    private final Context context;

    public IncomeStatisticsListAdapter(List<IncomeStatisticsBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<IncomeStatisticsBean> getHolder(@NonNull View v, int viewType) {
        // Data rows get IncomeStatisticsHolder, which receives the shared mInfos list and the
        // context. Any other view type gets the empty holder.
        if (viewType == 0) {
            return new IncomeStatisticsHolder(v, mInfos,context);
        } else
            return new EmptyHolder(v, context);
    }

    public void refreshData(int position){
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Reports one row when the list is empty so the empty-state row has a position.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position, so all rows
        // share one type.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<IncomeStatisticsBean> holder, int position) {
        // The holder class, not the position, picks the branch. The empty row is bound with null
        // data, so mInfos.get is never called on an empty list.
        if (holder instanceof IncomeStatisticsHolder) {
            ((IncomeStatisticsHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, Constant.TYPE_NO_DETAIL);


        }
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        // Must map types the same way getHolder does: 0 to the income row layout, anything else to
        // the empty layout.
        if (viewType == 0) {
            layoutId =  R.layout.item_income_statistics;
        }else
            layoutId = R.layout.widget_list_empty;
        return layoutId;
    }




}
