/*
 * Lists hot-brand groups, falling back to one placeholder row when the list is empty.
 * getItemViewType returns 0 for data rows and 1 for the placeholder; that type picks both the
 * layout in getLayoutId and the holder in getHolder, and onBindViewHolder dispatches on the
 * holder's class. Each group holder receives the whole list, the context and the groupTag given to
 * the constructor.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HotBrandListBean;
import com.norvenex.yuela.mvp.home.ui.holder.HotBrandGroupHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HotBrandListAdapter extends DefaultAdapter<HotBrandListBean> {
    private final Context context;
    String groupTag;
    public HotBrandListAdapter(List<HotBrandListBean> infos, Context context, String groupTag) {
        super(infos);
        this.context = context;
        this.groupTag = groupTag;

    }

    @NonNull
    @Override
    public BaseHolder<HotBrandListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new HotBrandGroupHolder(v, mInfos, context,groupTag);
        }
        return new EmptyHolder(v, context);
    }

    /**
     * An empty list still reports one row so the placeholder appears: 0 items give 1 row, 3 items
     * give 3 rows.
     */
    @Override
    public int getItemCount() {
        if (mInfos.size() == 0) {
            return 1;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the list is either all groups or a single
        // placeholder, never a mix.
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HotBrandListBean> holder, final int position) {
        // Group holders are built only for type 0, which is returned only for a non-empty list, so
        // position here indexes real data.
        if (holder instanceof HotBrandGroupHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder gets null data; the position argument is the constant 1, whatever
            // the real position is.
            holder.setData(null, 1);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_eight_brand : R.layout.item_empty;
    }


}
