/*
 * Shows default-tag products of the supermarket section through MVPArms' DefaultAdapter, with one
 * placeholder row when empty, and exposes the shown rows through getInfos. Count, view type and
 * layout all branch on the same empty test: type 0 binds a DefaultTagListHolder on the default tag
 * layout, and type 1 binds an EmptyHolder on the empty layout.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.mvp.home.ui.holder.DefaultTagListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DefaultTagListAdapter extends DefaultAdapter<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> {

    private final Context context;

    public DefaultTagListAdapter(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> list, Context context) {
        super(list);
        this.context=context;
    }

    @NonNull
    @Override
    public BaseHolder<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType==0) {
            return new DefaultTagListHolder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports 1 row for the placeholder, so in that case getItemCount and
        // getInfos().size() differ by one.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_adapter_default_tag_list : R.layout.adapter_empty;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> holder, int position) {
        if (holder instanceof DefaultTagListHolder) {
            holder.setData(mInfos.get(position),position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }

    /** The rows shown (MVPArms' DefaultAdapter.getInfos(), which the providers call). */
    public List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> getInfos() {
        // Returns the same mInfos that the count and binding read, so it reflects exactly the data
        // rows that are bound.
        return mInfos;
    }
}
