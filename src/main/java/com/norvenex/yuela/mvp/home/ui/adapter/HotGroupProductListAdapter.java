/*
 * Lists group products with the hot_group_product_item layout, or one item_empty placeholder when
 * the list is empty. getItemViewType gives 0 for products and 1 for the placeholder; getLayoutId
 * and getHolder both follow that type, and onBindViewHolder binds by holder class. Each product
 * holder receives the full list, the context, the HotPresenter from the constructor and this
 * adapter itself, so rows can reach the presenter and the adapter that holds them.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HotProductBean;
import com.norvenex.yuela.mvp.home.presenter.HotPresenter;
import com.norvenex.yuela.mvp.home.ui.holder.HotGroupProductListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HotGroupProductListAdapter extends DefaultAdapter<HotProductBean.ListBean> {

    private final Context context;
    private HotPresenter presenter;

    public HotGroupProductListAdapter(List<HotProductBean.ListBean> infos, Context context, HotPresenter presenter) {
        super(infos);
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public BaseHolder<HotProductBean.ListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            // Passing this adapter gives the holder a reference to the list owner as well as to
            // mInfos.
            return new HotGroupProductListHolder(v, mInfos, context,presenter,this);
        }
        return new EmptyHolder(v, context);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the placeholder: 0 products give 1 row, 6 give 6.
        if (mInfos.size() == 0) {
            return 1;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type never varies by position, only by whether the list is empty.
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HotProductBean.ListBean> holder, final int position) {
        // Only type 0 builds this holder, and type 0 requires data, so mInfos.get(position) is in
        // range.
        if (holder instanceof HotGroupProductListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // Placeholder binding uses null data and the fixed position 1.
            holder.setData(null, 1);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.hot_group_product_item : R.layout.item_empty;
    }


}
