/*
 * Lists withdrawal records, or shows a single placeholder row when there are none. With an empty
 * list, getItemCount reports 1 and getItemViewType returns TYPE_EMPTY. getLayoutId then picks
 * item_empty, getHolder builds an EmptyHolder, and onBindViewHolder passes it TYPE_NO_WITHDRAWAL
 * in place of a record.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.WithdrawalDetailBean;
import com.norvenex.yuela.mvp.mine.ui.holder.WithdrawalDetailListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class WithdrawalDetailListAdapter extends DefaultAdapter<WithdrawalDetailBean> {
    private final Context context;
    private final int TYPE_NORMAL = 0;
    private final int TYPE_EMPTY = 1;

    public WithdrawalDetailListAdapter(List<WithdrawalDetailBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<WithdrawalDetailBean> getHolder(@NonNull View view, int viewType) {
        if (viewType == TYPE_NORMAL) {
            return new WithdrawalDetailListHolder(view, mInfos,context);
        } else {
            return new EmptyHolder(view,context);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 0 records give 1 row (the placeholder), while 5 records give 5 rows.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position, so all rows share
        // one type at any moment.
        return mInfos.size() == 0 ? TYPE_EMPTY : TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(BaseHolder<WithdrawalDetailBean> holder, int position) {
        if (holder instanceof WithdrawalDetailListHolder) {
            // Indexing mInfos by position holds because normal holders appear only when the list
            // is non-empty, and the row count then equals its size.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, Constant.TYPE_NO_WITHDRAWAL);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == TYPE_NORMAL ? R.layout.item_withdrawal_detail_list : R.layout.item_empty;
    }
}
