/*
 * Lists the main images of a goods detail in a RecyclerView through DefaultAdapter. When the list
 * is empty it reports one item of type 1, which produces a single EmptyHolder row with the empty
 * layout. Otherwise every item gets type 0 and a GoodsDetailListHolder bound to its bean and
 * position.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.mvp.home.ui.holder.GoodsDetailListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GoodsDetailImgListAdapter extends DefaultAdapter<GoodsDetailBean.MainUrlBean> {

  private final Context context;

  public GoodsDetailImgListAdapter(List<GoodsDetailBean.MainUrlBean> infos, Context context) {
    super(infos);
    this.context = context;
  }

  @NonNull
  @Override
  public BaseHolder<GoodsDetailBean.MainUrlBean> getHolder(@NonNull View v, int viewType) {
    return viewType == 0 ? new GoodsDetailListHolder(v, mInfos, context)
        : new EmptyHolder(v, context);
  }

  @Override
  public int getItemCount() {
    // Example: 0 images give 1 placeholder row; 5 images give 5 rows.
    return mInfos.size() == 0 ? 1 : mInfos.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Because the count is 1 when the list is empty, type 1 keeps onBindViewHolder from indexing
    // into the empty list.
    return mInfos.size() == 0 ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(BaseHolder<GoodsDetailBean.MainUrlBean> holder, int position) {
    if (holder instanceof GoodsDetailListHolder) {
      holder.setData(mInfos.get(position), position);
    } else if (holder instanceof EmptyHolder) {
      holder.setData(null, 1);
    }
  }

  @Override
  public int getLayoutId(int viewType) {
    return viewType == 0 ? R.layout.item_goods_detail_list : R.layout.item_empty;
  }
}
