/*
 * Binds a HomeBeanNew.HotBrand row. Its one brand list feeds both a five-column grid of brand
 * cells and a vertical list of brand groups, each built fresh on every bind. The grid and the
 * "more" text both lead to HotBrandDetailActivity or HotBrandListActivity.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandListActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.BrandType11Adapter;
import com.norvenex.yuela.mvp.home.ui.adapter.HotBrandListAdapter11;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws the hot brand row (type 21): its title and "more" (the brand list, HotBrandListActivity),
 * the brands in BrandType11Adapter (a brand opens its page; the fifth cell, "更多品牌", the brand
 * list) and each brand's goods in HotBrandListAdapter11 (HotBrandGroupHolder11: a goods opens the
 * brand's page, its share posts "brand_share").
 */
public class BrandProvider extends BaseItemProvider<ProviderMultiEntity> {

    @Override
    public int getItemViewType() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_brand;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        // Cast: rows of type 21 must carry a HotBrand as their data.
        HomeBeanNew.HotBrand hotBrand = (HomeBeanNew.HotBrand) data.getData();
        helper.setText(R.id.tv_title, hotBrand.getTitle());
        helper.setText(R.id.tv_more, hotBrand.getMore_text());

        RecyclerView brands = helper.getView(R.id.rlv_brand);
        // Five columns, so the fifth cell ends the first line.
        brands.setLayoutManager(new GridLayoutManager(getContext(), 5));
        BrandType11Adapter brandAdapter = new BrandType11Adapter(R.layout.item_brand_type11, hotBrand.getList(),
                getContext());
        brands.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions 0 to 3 open the detail page of that brand, for example position 2 the
            // third brand's id; position 4 and any later one open the brand list with "0" instead.
            if (position < 4) {
                HotBrandDetailActivity.start(getContext(), hotBrand.getList().get(position).getHot_brand_id());
            } else {
                HotBrandListActivity.start(getContext(), "0");
            }
        });

        RecyclerView groups = helper.getView(R.id.rlv_list);
        groups.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        // The same brand list drives the group list, with "HotBrand" passed as the adapter's third
        // argument.
        groups.setAdapter(new HotBrandListAdapter11(hotBrand.getList(), getContext(), "HotBrand"));

        // "More" opens the same brand list, with the same "0" as the fifth grid cell.
        helper.getView(R.id.tv_more).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                HotBrandListActivity.start(getContext(), "0");
            }
        });
    }
}
