/*
 * Lists the coupon entries of a GoodsDetailBean in a RecyclerView. It shows one placeholder row
 * when there are no coupons and never more than four coupon rows. The view type, decided by
 * whether the list is empty, chooses both the layout and the holder, and binding passes each
 * coupon and its position to DiscountHolder.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.mvp.home.ui.holder.DiscountHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DiscountAdapter extends DefaultAdapter<GoodsDetailBean.CouponsBean> {

  private final Context context;

  public DiscountAdapter(List<GoodsDetailBean.CouponsBean> infos, Context context) {
    super(infos);
    this.context = context;
  }

  @NonNull
  @Override
  public BaseHolder<GoodsDetailBean.CouponsBean> getHolder(@NonNull View v, int viewType) {
    return viewType == 0 ? new DiscountHolder(v, mInfos, context)
        : new EmptyHolder(v, context);
  }

  @Override
  public int getItemCount() {
    // Count rule: an empty list gives 1, so the EmptyHolder row appears; 7 coupons give 4; 3
    // coupons give 3.
    if (mInfos.size()==0) {
      return 1;
    }else if (mInfos.size()>4) {
      return 4;
    }else {
      return mInfos.size();
    }

  }

  @Override
  public int getItemViewType(int position) {
    return mInfos.size() == 0 ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(BaseHolder<GoodsDetailBean.CouponsBean> holder, int position) {
    if (holder instanceof DiscountHolder) {
      holder.setData(mInfos.get(position), position);
    } else if (holder instanceof EmptyHolder) {
      // The placeholder holder gets no bean, only the fixed argument shown.
      holder.setData(null, 1);
    }
  }

  @Override
  public int getLayoutId(int viewType) {
    return viewType == 0 ? R.layout.item_discount_rule : R.layout.item_empty;
  }
}
