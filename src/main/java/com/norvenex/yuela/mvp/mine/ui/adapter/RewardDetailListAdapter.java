/*
 * Shows reward detail records in a RecyclerView and falls back to a single placeholder row when
 * the list is empty. getItemCount and getItemViewType both test mInfos for emptiness. An empty
 * list gives one row of view type 1, which getLayoutId and getHolder map to an EmptyHolder. With
 * records, every row is type 0 and gets a RewardDetailListHolder, and onBindViewHolder dispatches
 * on the holder's class.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.bean.RewardDetailBean;
import com.norvenex.yuela.mvp.mine.ui.holder.RewardDetailListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class RewardDetailListAdapter extends DefaultAdapter<RewardDetailBean> {
    private final Context context;

    public RewardDetailListAdapter(List<RewardDetailBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return 2131427709;

        } else {
            return 2131427746;
        }
    }

    @Override
    @NonNull
    public BaseHolder<RewardDetailBean> getHolder(@NonNull View view, int viewType) {
        if (viewType == 0) {
            return new RewardDetailListHolder(view,mInfos,context);

        } else {
            return new EmptyHolder(view, context);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder has a position to bind; 3
        // records give a count of 3.
        return mInfos.size() == 0 ? 1 : mInfos.size();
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
    public void onBindViewHolder(BaseHolder<RewardDetailBean> holder, int position) {

        if (holder instanceof RewardDetailListHolder) {
            ((RewardDetailListHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder has no bean, so null goes in with Constant.TYPE_NO_DETAIL in the
            // position argument.
            holder.setData(null, Constant.TYPE_NO_DETAIL);
        }
    }
}
