/*
 * Binds a custom page's default-tag goods into the shared section layout: the title is hidden and
 * the row's list data goes straight to CustomPageDefaultProductListAdapter. The unchecked cast
 * does not check the items, so the row's getListData must hold DefaultTagProductListBean entries;
 * another type would only fail when the adapter reads an item.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.ui.adapter.CustomPageDefaultProductListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws a custom page's goods of its default tag (type 19) through CustomPageDefaultProductListAdapter
 * (a tapped goods opens its detail with its order source, as CustomPageDefaultProductListHolder says).
 */
public class HomeTypeProvider extends BaseItemProvider<ProviderMultiEntity> {

    @Override
    public int getItemViewType() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_section;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity row) {
        // This row never shows a title, so the view is hidden on every bind, even if the holder
        // showed one before.
        helper.getView(R.id.tv_title).setVisibility(View.GONE);
        RecyclerView list = helper.getView(R.id.recyclerView);
        // A new layout manager on each bind, as the holder may be reused.
        list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        list.setAdapter(new CustomPageDefaultProductListAdapter(
                (java.util.List<CustomPageHotBean.DefaultTagProductListBean>) row.getListData(), getContext()));
    }
}
