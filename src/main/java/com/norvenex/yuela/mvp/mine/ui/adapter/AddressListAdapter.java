/*
 * Backs an address list with a DefaultAdapter that shows one placeholder row when the list is
 * empty. getItemCount, getItemViewType, getLayoutId and getHolder all follow one rule. Type 0 is a
 * real address, using item_address_list_layout and an AddressListHolder that receives the shared
 * list and the selectMode flag. Type 1 is the empty state, using empty_data and an EmptyHolder.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.AddressListBean;
import com.norvenex.yuela.mvp.mine.ui.holder.AddressListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class AddressListAdapter extends DefaultAdapter<AddressListBean> {

    private final Context context;
    private final boolean selectMode;

    public AddressListAdapter(List<AddressListBean> infos, Context context, boolean selectMode) {
        super(infos);
        this.context = context;
        this.selectMode = selectMode;
    }

    @Override
    @NonNull
    public BaseHolder<AddressListBean> getHolder(@NonNull View parent, int viewType) {
        return (viewType == 0 ? new AddressListHolder(parent, mInfos, context, selectMode) : new EmptyHolder(parent, context));
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can appear: 0 addresses give 1
        // row, while 3 give 3.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on list size, never on position, so every row is type 0 unless the
        // list is empty.
        return (mInfos.size() == 0 ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(BaseHolder<AddressListBean> holder, int position) {
        if (holder instanceof AddressListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, Constant.TYPE_NO_ADDRESS);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return (viewType == 0 ? R.layout.item_address_list_layout : R.layout.empty_data);
    }
}
