/*
 * Shows help question-and-answer entries in a list, with one placeholder row when there are none.
 * getItemCount, getItemViewType, getLayoutId and getHolder all use the same rule (type 0 for real
 * entries, type 1 for the empty row), so the row's layout, holder class and binding always match.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.mvp.home.ui.holder.HelpListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HelpListAdapter extends DefaultAdapter<HelpBean.QuestionAndAnswerBean.ListBean> {
    private final Context context;

    public HelpListAdapter(List<HelpBean.QuestionAndAnswerBean.ListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @Override
    @NonNull
    public BaseHolder<HelpBean.QuestionAndAnswerBean.ListBean> getHolder(@NonNull View v, int viewType) {
        return viewType == 0 ? new HelpListHolder(v, mInfos, context) : new EmptyHolder(v, context);//得到 Item 的 ViewHolder 实体类对象
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can appear. For example, 0
        // entries gives 1 row and 3 entries gives 3 rows.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HelpBean.QuestionAndAnswerBean.ListBean> holder, int position) {
        if (holder instanceof HelpListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder has no bean, so it gets null data and a fixed position of 1.
            holder.setData(null, 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.help_list_item : R.layout.empty_list_item;//得到 Item 的布局文件
    }

}
