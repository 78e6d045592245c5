/*
 * Lists custom hot-group entries with the hot_custom_list layout, or one item_empty placeholder
 * when the list is empty. getItemViewType returns 0 for entries and 1 for the placeholder;
 * getLayoutId and getHolder both act on that type, and onBindViewHolder binds according to the
 * holder's class. Each HotCustomListHolder receives the whole list and the context.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HotGroupBean;
import com.norvenex.yuela.mvp.home.ui.holder.HotCustomListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HotCustomListAdapter extends DefaultAdapter<HotGroupBean.CustomThumbBean.ListBean> {
    private final Context context;

    public HotCustomListAdapter(List<HotGroupBean.CustomThumbBean.ListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<HotGroupBean.CustomThumbBean.ListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new HotCustomListHolder(v, mInfos, context);
        }
        return new EmptyHolder(v, context);
    }

    @Override
    public int getItemCount() {
        // One row is reported for an empty list so the placeholder shows: 0 entries give 1 row, 4
        // entries give 4.
        if (mInfos.size() == 0) {
            return 1;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type depends only on emptiness; positions never get mixed types.
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HotGroupBean.CustomThumbBean.ListBean> holder, final int position) {
        // This holder exists only for type 0, which needs a non-empty list, so position is a valid
        // index.
        if (holder instanceof HotCustomListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder receives null data and the constant position 1.
            holder.setData(null, 1);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.hot_custom_list : R.layout.item_empty;
    }

}
