/*
 * Lists home live rooms through the arms DefaultAdapter and switches to a single placeholder row
 * when the list is empty. getItemCount, getItemViewType, getLayoutId and getHolder follow one
 * rule. Empty data means one item of type 1 with the empty layout and EmptyHolder; otherwise each
 * room gets one type-0 LiveListHolder row.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.mvp.home.ui.holder.LiveListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class LiveListAdapter extends DefaultAdapter<HomeBeanNew.LiveRoomBean.ListBean> {

    private final Context context;

    public LiveListAdapter(List<HomeBeanNew.LiveRoomBean.ListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @Override
    public BaseHolder<HomeBeanNew.LiveRoomBean.ListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            // Each row holder also receives the whole backing list and the context.
            return new LiveListHolder(v, mInfos, context);
        }  else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0)
            return R.layout.recycler_live_list_item;
        else
            return R.layout.list_item_empty;
    }

    @Override
    public int getItemCount() {
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeBeanNew.LiveRoomBean.ListBean> holder, int position) {
        if (holder instanceof LiveListHolder) {
            holder.setData(mInfos.get(position), position);
        }else if (holder instanceof EmptyHolder) {
            // The placeholder is bound with no data and position 1.
            holder.setData(null, 1);
        }
    }
}
