/*
 * Feeds group-buy entries into an MVPArms list on the home screen and falls back to a single
 * placeholder row when the data is empty. getHolder maps view type 0 to a
 * TodaySaleHomeProductListHolder, given the shared list, the context, the home presenter and this
 * adapter, and any other type to an EmptyHolder. onBindViewHolder dispatches on the holder class
 * and binds the placeholder with null data.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.holder.TodaySaleHomeProductListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TodaySaleHomeProductListAdapter extends DefaultAdapter<GrouponListBean> {

    private final Context context;
    private HomePresenter presenter;


    public TodaySaleHomeProductListAdapter(List<GrouponListBean> infos, Context context, HomePresenter presenter) {
        super(infos);
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public BaseHolder<GrouponListBean> getHolder(@NonNull View v, int viewType) {

        if (viewType ==0) {
            return new TodaySaleHomeProductListHolder(v, mInfos,context,presenter,this);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getLayoutId(int position) {
        // 0 selects the product row layout and any other value selects the empty layout, the same
        // split getHolder makes on view type.
        return position == 0 ? R.layout.item_today_sale_homefragment_product_list_holder2:R.layout.item_empty_holder;
    }

    @Override
    public int getItemCount() {
        // Empty data still yields one row, for which getItemViewType returns 1. For example, size
        // 0 gives one placeholder row and size 4 gives four product rows.
        return mInfos.size()==0?1:mInfos.size();
    }


    @Override
    public void onBindViewHolder(BaseHolder<GrouponListBean> holder, int position) {
        if (holder instanceof TodaySaleHomeProductListHolder) {
            ((TodaySaleHomeProductListHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size()==0?1:0;
    }

    /** The rows shown (MVPArms' DefaultAdapter.getInfos(), which the providers call). */
    public List<GrouponListBean> getInfos() {
        // Returns the adapter's own list reference, the same one passed to each product holder.
        return mInfos;
    }
}
