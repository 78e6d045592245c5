/*
 * Lists the friend orders found by a search and shows one placeholder row when there are none. An
 * empty list gives one row of view type 1, mapped to the empty layout and an EmptyHolder.
 * Otherwise every row is type 0, with the friend order layout and a SearchFriendOrderHolder. That
 * holder is given the shared list, the context and the SearchBoughtPresenter.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.FriendOrderBean;
import com.norvenex.yuela.mvp.home.presenter.SearchBoughtPresenter;
import com.norvenex.yuela.mvp.home.ui.holder.SearchFriendOrderHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SearchFriendOrderAdapter extends DefaultAdapter<FriendOrderBean> {

    private final Context context;
    /**
     * The adapter never calls the presenter itself. It only forwards it to each order holder.
     */
    private SearchBoughtPresenter presenter;

    public SearchFriendOrderAdapter(List<FriendOrderBean> infos, Context context, SearchBoughtPresenter presenter) {
        super(infos);
        this.context = context;
        this.presenter = presenter;

    }

    @NonNull
    @Override
    public BaseHolder<FriendOrderBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new SearchFriendOrderHolder(v, mInfos, context,presenter);
        } else {
            return new EmptyHolder(v, context);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.layout_search_friend_order_listitem;
        } else {
            return R.layout.layout_empty;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can be shown.
        if (mInfos.size() == 0) {
            return 1;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on whether the list is empty, so all rows of a non-empty list
        // are type 0.
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<FriendOrderBean> holder, int position) {
        if (holder instanceof SearchFriendOrderHolder) {
            // Order holders are only created while the list is non-empty, so position indexes
            // mInfos directly.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder is bound with no data and a fixed 1 as its second argument.
            holder.setData(null, 1);
        }
    }
}
