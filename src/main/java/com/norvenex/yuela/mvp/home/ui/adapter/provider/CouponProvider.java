/*
 * Binds a row of type 16: its list data feeds a fresh HomeProductListAdapter in a vertical list on
 * every bind, and the adapter itself handles taps on the goods.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.mvp.home.ui.adapter.HomeProductListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Draws the goods under the supermarket (type 16) through HomeProductListAdapter (a goods opens
 * its detail, as ProductListHolder says).
 */
public class CouponProvider extends BaseItemProvider<ProviderMultiEntity> {

    @Override
    public int getItemViewType() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_products;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        // Unchecked: the row's list data is taken to hold SupermarketProductListBean items.
        List<SupermarketProductListBean> goods = data.getListData();
        RecyclerView list = helper.getView(R.id.rlv_list);
        // A new layout manager and adapter are set on every bind, replacing those of whatever row
        // the view showed before.
        list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        list.setAdapter(new HomeProductListAdapter(goods, getContext()));
    }
}
