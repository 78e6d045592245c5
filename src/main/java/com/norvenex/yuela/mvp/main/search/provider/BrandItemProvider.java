/*
 * Renders the brand row of the search results (view type 3) as a nested vertical list inside the
 * rv_goods layout, backed by the brand list passed in at construction. Each bind builds a new
 * layout manager and BrandRvAdapter over that same list, so the row reflects whatever the list
 * holds at bind time. Tapping an entry opens the brand screen with that brand's id.
 */
package com.norvenex.yuela.mvp.main.search.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.classify.activity.BrandActivity;
import com.norvenex.yuela.mvp.main.search.adapter.BrandRvAdapter;
import com.norvenex.yuela.mvp.model.main.SearchInfo;
import com.norvenex.yuela.mvp.model.main.SearchMultipleEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class BrandItemProvider extends BaseItemProvider<SearchMultipleEntity> {
    private Context context;

    /**
     * Read by reference at each bind; the presenter adds at most one brand per search.
     */
    private List<SearchInfo.Brand> brandList;

    public BrandItemProvider(Context context, List<SearchInfo.Brand> brandList) {

        this.context = context;
        this.brandList = brandList;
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


        BaseQuickAdapter brandRvAdapter = new BrandRvAdapter(context, R.layout.layout_search_brand_item, brandList);
        brandRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires the provider to be built with an Activity context; position
                // indexes brandList directly, so the list must match what the inner adapter shows.
                BrandActivity.startActivity((Activity) context, brandList.get(position).getId());
            }
        });

        recyclerView.setAdapter(brandRvAdapter);
    }


    @Override
    public int getItemViewType() {
        // Must equal the type number the presenter gives the brand entity.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_goods_rv;
    }
}
