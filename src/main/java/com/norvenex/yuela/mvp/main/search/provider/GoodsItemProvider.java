/*
 * Renders the product row of the search results (view type 2) as a nested vertical list in the
 * same rv_goods layout the brand row uses, backed by the product list given at construction. Every
 * bind replaces the inner layout manager and creates a new GoodsRvAdapter over that list, so
 * results refilled in place show up on the next bind. Tapping a product opens its detail screen
 * with the product's id.
 */
package com.norvenex.yuela.mvp.main.search.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.search.adapter.GoodsRvAdapter;
import com.norvenex.yuela.mvp.model.main.SearchInfo;
import com.norvenex.yuela.mvp.model.main.SearchMultipleEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class GoodsItemProvider extends BaseItemProvider<SearchMultipleEntity> {
    private Context context;

    /**
     * Used by reference at each bind, so changes to the list's content after construction are
     * picked up without a new provider.
     */
    private List<SearchInfo.Product> productList;

    public GoodsItemProvider(Context context, List<SearchInfo.Product> productList) {

        this.context = context;
        this.productList = productList;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        initRecyclerView(recyclerView);
    }

    public void initRecyclerView(RecyclerView recyclerView) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);


        BaseQuickAdapter goodsRvAdapter = new GoodsRvAdapter(context, R.layout.layout_search_goods_item, productList);
        goodsRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Requires an Activity context; the tapped position indexes productList, so the
                // third row opens productList.get(2).
                GoodsDetailActivity.StartActivity((Activity) context, productList.get(position).getId());
            }
        });

        recyclerView.setAdapter(goodsRvAdapter);
    }


    @Override
    public int getItemViewType() {
        // Matches entity type 2, which the presenter adds when a response has products.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_goods_rv;
    }
}
