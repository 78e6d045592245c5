/*
 * Feeds custom thumbnail entries into an MVPArms list that falls back to a single placeholder row
 * when the data is empty. getItemCount and getItemViewType decide between the two cases. getHolder
 * maps view type 0 to a SupermarketCustomListHolder and any other type to an EmptyHolder, while
 * getLayoutId maps 0 to the item layout and anything else to the empty layout. onBindViewHolder
 * then dispatches on the holder's class.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CustomThumbListBean;
import com.norvenex.yuela.mvp.home.ui.holder.SupermarketCustomListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SupermarketCustomListAdapter extends DefaultAdapter<CustomThumbListBean> {

    private final Context context;

    public SupermarketCustomListAdapter(List<CustomThumbListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }


    @NonNull
    @Override
    public BaseHolder<CustomThumbListBean> getHolder(@NonNull View v, int viewType) {

            if (viewType ==0) {
            return new SupermarketCustomListHolder(v, mInfos,context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return position == 0 ? R.layout.item_supermarket_custom_list_holder:R.layout.item_empty_holder;
    }

    @Override
    public int getItemCount() {
        // Empty data still yields one row. For example, size 0 gives count 1 and view type 1,
        // which becomes the placeholder bound with null data, while size 3 gives three rows of
        // type 0.
        return mInfos.size()==0?1:mInfos.size();
    }


    @Override
    public void onBindViewHolder(BaseHolder<CustomThumbListBean> holder, int position) {
        if (holder instanceof SupermarketCustomListHolder) {
            ((SupermarketCustomListHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size()==0?1:0;
    }
}
