/*
 * Feeds a RecyclerView with brand entries through MVPArms' DefaultAdapter, and shows one
 * placeholder row when the list is empty. getItemCount, getItemViewType and getLayoutId all test
 * the same emptiness, so type 0 always pairs the brand layout with a BrandHolder, and type 1 pairs
 * the empty layout with an EmptyHolder. onBindViewHolder then feeds each holder according to its
 * class.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.mvp.home.ui.holder.BrandHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BrandAdapter extends DefaultAdapter<HomeBean.AdvertiseBean.ListBeanXXX> {

    private final Context context;

    public BrandAdapter(List<HomeBean.AdvertiseBean.ListBeanXXX> infos, Context context) {
        super(infos);
        this.context=context;
    }

    @NonNull
    @Override
    public BaseHolder<HomeBean.AdvertiseBean.ListBeanXXX> getHolder(@NonNull View v, int viewType) {
        if (viewType==0) {
            return new BrandHolder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the empty layout is shown: 0 brands give 1 row, 3
        // brands give 3.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_adapter_brand : R.layout.adapter_empty;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeBean.AdvertiseBean.ListBeanXXX> holder, int position) {
        if (holder instanceof BrandHolder) {
            holder.setData(mInfos.get(position),position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }
}
