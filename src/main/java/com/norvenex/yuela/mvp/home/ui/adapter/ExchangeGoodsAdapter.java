/*
 * Drives a RecyclerView of exchange products through DefaultAdapter. The view type is 0 when the
 * list has entries and 1 otherwise; type 0 uses the item_goods_exchange layout with
 * ExchangeGoodsHolder, and type 1 uses the empty layout with EmptyHolder. The OrderSettlePresenter
 * given to the constructor is handed to every row holder, together with the shared list and
 * context.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.ProductExchangeListBean;
import com.norvenex.yuela.mvp.home.presenter.OrderSettlePresenter;
import com.norvenex.yuela.mvp.home.ui.holder.ExchangeGoodsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 兑换商品
 */
public class ExchangeGoodsAdapter extends DefaultAdapter<ProductExchangeListBean> {

  private final Context context;
  private OrderSettlePresenter settlePresenter;
  public ExchangeGoodsAdapter(List<ProductExchangeListBean> infos, Context context,OrderSettlePresenter settlePresenter) {
    super(infos);
    this.context = context;
    this.settlePresenter = settlePresenter;
  }

  @NonNull
  @Override
  public BaseHolder<ProductExchangeListBean> getHolder(@NonNull View v, int viewType) {
      // Only row holders get the presenter; the placeholder holder gets just the view and context.
      return viewType == 0 ? new ExchangeGoodsHolder(v, mInfos, context,settlePresenter)
          : new EmptyHolder(v, context);
  }

  @Override
  public int getItemCount() {
    return mInfos.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The type is decided by whether the list is empty, so it is the same for every position.
    return mInfos.size() == 0 ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(BaseHolder<ProductExchangeListBean> holder, int position) {
    if (holder instanceof ExchangeGoodsHolder) {
        holder.setData(mInfos.get(position), position);
      } else if (holder instanceof EmptyHolder) {
        holder.setData(null, 1);
      }
  }

  @Override
  public int getLayoutId(int viewType) {
    return viewType == 0 ? R.layout.item_goods_exchange : R.layout.item_empty;
  }
}
