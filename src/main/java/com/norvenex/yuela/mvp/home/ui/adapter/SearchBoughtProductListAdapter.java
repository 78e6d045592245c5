/*
 * Lists the products found by a bought-products search and shows one placeholder row when there
 * are no results. An empty list gives one row of view type 1, mapped to the empty layout and an
 * EmptyHolder. A non-empty list makes every row type 0, with the bought-goods layout and a
 * SearchBoughtProductListHolder. That holder is handed the shared list, the context and the
 * SearchBoughtPresenter.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SearchBoughtBean;
import com.norvenex.yuela.mvp.home.presenter.SearchBoughtPresenter;
import com.norvenex.yuela.mvp.home.ui.holder.SearchBoughtProductListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SearchBoughtProductListAdapter extends DefaultAdapter<SearchBoughtBean> {

    private final Context context;
    /**
     * The adapter calls nothing on the presenter itself. It only passes it to each product holder
     * it creates.
     */
    private SearchBoughtPresenter presenter;

    public SearchBoughtProductListAdapter(List<SearchBoughtBean> infos, Context context, SearchBoughtPresenter presenter) {
        super(infos);
        this.context = context;
        this.presenter = presenter;

    }

    @NonNull
    @Override
    public BaseHolder<SearchBoughtBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new SearchBoughtProductListHolder(v, mInfos, context,presenter);
        } else {
            return new EmptyHolder(v, context);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.layout_search_bought_goods_listitem;
        } else {
            return R.layout.layout_empty;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can be drawn.
        if (mInfos.size() == 0) {
            return 1;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on whether the list is empty, never on the position.
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<SearchBoughtBean> holder, int position) {
        if (holder instanceof SearchBoughtProductListHolder) {
            // Product holders exist only while the list is non-empty, so position indexes mInfos
            // directly.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder is bound with no data and a fixed 1 as its second argument.
            holder.setData(null, 1);
        }
    }
}
