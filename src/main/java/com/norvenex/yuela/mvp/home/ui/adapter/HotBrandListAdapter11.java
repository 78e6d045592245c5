/*
 * Lists hot-brand groups with the item_eleven_brand layout, or one placeholder row when there are
 * none. The type from getItemViewType, 0 for data and 1 for the placeholder, selects the layout in
 * getLayoutId and the holder in getHolder; onBindViewHolder then chooses how to bind by the
 * holder's class. HotBrandGroupHolder11 instances share the full list, the context and the
 * constructor's groupTag.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HotBrandListBean;
import com.norvenex.yuela.mvp.home.ui.holder.HotBrandGroupHolder11;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HotBrandListAdapter11 extends DefaultAdapter<HotBrandListBean> {
    private final Context context;
    String groupTag;
    public HotBrandListAdapter11(List<HotBrandListBean> infos, Context context, String groupTag) {
        super(infos);
        this.context = context;
        this.groupTag = groupTag;

    }

    @NonNull
    @Override
    public BaseHolder<HotBrandListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new HotBrandGroupHolder11(v, mInfos, context,groupTag);
        }
        return new EmptyHolder(v, context);
    }

    @Override
    public int getItemCount() {
        // Reporting one row for an empty list is what makes the placeholder visible; with 5 items
        // the count is simply 5.
        if (mInfos.size() == 0) {
            return 1;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position.
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HotBrandListBean> holder, final int position) {
        // Only type 0 produces this holder, and type 0 requires a non-empty list, so
        // mInfos.get(position) is within range.
        if (holder instanceof HotBrandGroupHolder11) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder is bound with null data and a fixed position of 1.
            holder.setData(null, 1);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_eleven_brand : R.layout.item_empty;
    }


}
