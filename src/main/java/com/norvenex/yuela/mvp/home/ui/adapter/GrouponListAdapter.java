/*
 * Binds GrouponListBean entries to a RecyclerView through DefaultAdapter, with a placeholder row
 * as fallback. An empty list reports one item of type 1, shown with item_empty and EmptyHolder. A
 * non-empty list maps every position to type 0, which uses item_groupon_list and
 * GrouponListHolder. Each holder gets the shared list and context when it is created, and its bean
 * and position when it is bound.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.mvp.home.ui.holder.GrouponListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GrouponListAdapter extends DefaultAdapter<GrouponListBean> {

  private final Context context;

  public GrouponListAdapter(List<GrouponListBean> infos, Context context) {
    super(infos);
    this.context = context;
  }

  @NonNull
  @Override
  public BaseHolder<GrouponListBean> getHolder(@NonNull View v, int viewType) {
      return viewType == 0 ? new GrouponListHolder(v, mInfos, context)
          : new EmptyHolder(v, context);
  }

  @Override
  public int getItemCount() {
    // Example: 0 entries give 1 row, the placeholder; 8 entries give 8 rows.
    return mInfos.size() == 0 ? 1 : mInfos.size();
  }

  @Override
  public int getItemViewType(int position) {
    return mInfos.size() == 0 ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(BaseHolder<GrouponListBean> holder, int position) {
    if (holder instanceof GrouponListHolder) {
        holder.setData(mInfos.get(position), position);
      } else if (holder instanceof EmptyHolder) {
          holder.setData(null, 1);
      }
  }

  @Override
  public int getLayoutId(int viewType) {
    return viewType == 0 ? R.layout.item_groupon_list : R.layout.item_empty;
  }
}
