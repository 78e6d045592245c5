/*
 * Feeds a friend list into the framework's DefaultAdapter and substitutes a single no-content
 * placeholder row when the list is empty. View type 0 is a real friend row, inflated from
 * item_friend_list and bound by FriendListHolder. View type 1 is the placeholder, inflated from
 * refresh_no_data and bound by EmptyHolder.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.mvp.mine.ui.holder.FriendListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class FriendListAdapter extends DefaultAdapter<FriendListBean.ListBean> {


    private final Context context;
    private final boolean showAction;

    public FriendListAdapter(boolean showAction, List<FriendListBean.ListBean> infos, Context context) {
        super(infos);
        this.context = context;
        this.showAction = showAction;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on emptiness: an empty list gives type 1 for its single row,
        // otherwise every position is type 0.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder appears; three friends give three
        // rows.
        return mInfos.size() == 0?1:mInfos.size();
    }


    @NonNull
    @Override
    public BaseHolder<FriendListBean.ListBean> getHolder(@NonNull View v, int viewType) {
        return viewType == 0 ? new FriendListHolder(v, mInfos, context, showAction) : new EmptyHolder(v, context);

    }

    @Override
    public void onBindViewHolder(BaseHolder<FriendListBean.ListBean> holder, int position) {
        if (holder instanceof FriendListHolder) {
            // Each friend row gets its entry and position; the holder also receives the whole list
            // and the showAction flag at creation.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder){
            // The placeholder gets null data, with Constant.TYPE_NO_CONTENT passed in the position
            // argument.
            holder.setData(null, Constant.TYPE_NO_CONTENT);
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_friend_list:R.layout.refresh_no_data;
    }
}
