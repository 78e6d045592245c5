/*
 * Shows the income records of a settlement detail, with one placeholder row when the list is
 * empty. Whether mInfos is empty drives both the count and the view type. Empty yields a single
 * type-1 row bound to an EmptyHolder. Otherwise each record is a type-0 row bound to a
 * SettleDetailListHolder, which also receives the shared mInfos list.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.bean.SettleDetailBean;
import com.norvenex.yuela.mvp.mine.ui.holder.SettleDetailListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SettleDetailListAdapter extends DefaultAdapter<SettleDetailBean.IncomesRecordBean> {
    private final Context context;

    public SettleDetailListAdapter(List<SettleDetailBean.IncomesRecordBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return 2131427715;

        } else {
            return 2131427746;
        }
    }

    @Override
    @NonNull
    public BaseHolder<SettleDetailBean.IncomesRecordBean> getHolder(@NonNull View view, int viewType) {
        if (viewType == 0) {
            return new SettleDetailListHolder(view,mInfos,context);

        } else {
            return new EmptyHolder(view, context);
        }
    }

    @Override
    public int getItemCount() {
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mInfos.size() == 0) {

            // The position is not read here, because this branch runs only when there are no
            // records at all.
            return 1;
        } else {

            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<SettleDetailBean.IncomesRecordBean> holder, int position) {

        if (holder instanceof SettleDetailListHolder) {
            ((SettleDetailListHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // EmptyHolder gets null data, with Constant.TYPE_NO_WITHDRAWAL in the position
            // argument.
            holder.setData(null, Constant.TYPE_NO_WITHDRAWAL);
        }
    }
}
