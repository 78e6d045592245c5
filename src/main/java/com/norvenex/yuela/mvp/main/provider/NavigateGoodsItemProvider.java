/*
 * Renders one row of a multi-type list as a two-column grid of goods. The product list and type
 * given to the constructor stay fixed for the provider's lifetime, and the bound entity is never
 * read. Each bind builds a fresh GridLayoutManager and NavigateGoodsRvAdapter over that same list.
 * Tapping a cell opens the goods detail screen for the product at that index.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.adapter.NavigateGoodsRvAdapter;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.norvenex.yuela.mvp.model.main.NavigateGoodsInfoNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class NavigateGoodsItemProvider extends BaseItemProvider<BrandMultipleEntity> {
    private Context context;
    private GridLayoutManager gridLayoutManager;
    private List<NavigateGoodsInfoNew.ListList> productList;
    /**
     * Passed unchanged to NavigateGoodsRvAdapter and read nowhere else here.
     */
    private int type;

    public NavigateGoodsItemProvider(Context context, List<NavigateGoodsInfoNew.ListList> productList, int type) {
        this.context = context;
        this.productList = productList;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses to send BrandMultipleEntity items to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_brand_goods;
    }

    @Override
    public void convert(BaseViewHolder helper, BrandMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        initRecyclerView(rvGoods);
        // The l_data view of the layout is hidden on every bind, whatever the item.
        helper.getView(R.id.l_data).setVisibility(View.GONE);
    }

    public void initRecyclerView(RecyclerView rvGoods) {
        // The grid uses the provider's own getContext(), while the adapter and click handler use
        // the constructor context.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvGoods.setLayoutManager(gridLayoutManager);
        NavigateGoodsRvAdapter rvAdapter = new NavigateGoodsRvAdapter(context, R.layout.layout_navigate_goods_item, productList, type);
        rvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes productList directly, so it relies on the adapter
                // showing exactly that list in order. The constructor context must be an Activity,
                // or this cast throws.
                GoodsDetailActivity.StartActivity((Activity) context, productList.get(position).getSpu_id());
            }
        });
        rvGoods.setAdapter(rvAdapter);
    }
}
