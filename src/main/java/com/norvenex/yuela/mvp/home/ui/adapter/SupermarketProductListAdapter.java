/*
 * Feeds product-list entries from the custom page data into an MVPArms list. getHolder maps view
 * type 0 to a SupermarketProductListHolder, which receives the whole list and the context, and any
 * other type to an EmptyHolder. getLayoutId maps 0 to the product layout and anything else to the
 * empty layout, and onBindViewHolder dispatches on the holder's class.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.mvp.home.ui.holder.SupermarketProductListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SupermarketProductListAdapter extends DefaultAdapter<CustomPageHotBean.ProductListBean.ListBean> {

    private final Context context;

    public SupermarketProductListAdapter(List<CustomPageHotBean.ProductListBean.ListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }


    @NonNull
    @Override
    public BaseHolder<CustomPageHotBean.ProductListBean.ListBean> getHolder(@NonNull View v, int viewType) {

            if (viewType ==0) {
            return new SupermarketProductListHolder(v, mInfos,context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return position == 0 ? R.layout.item_supermarket_product_holder:R.layout.item_empty_holder;
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows here, so no placeholder row is created; three entries
        // give three rows of view type 0.
        return mInfos.size()==0?0:mInfos.size();
    }


    @Override
    public void onBindViewHolder(BaseHolder<CustomPageHotBean.ProductListBean.ListBean> holder, int position) {
        if (holder instanceof SupermarketProductListHolder) {
            ((SupermarketProductListHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size()==0?1:0;
    }
}
