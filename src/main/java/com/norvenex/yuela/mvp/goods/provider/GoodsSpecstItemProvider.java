/*
 * Binds the selected-spec row of a goods detail list as view type 7. Each bind sets the title to
 * the selected string and fills a vertical nested list with exactly one row: the spec text given
 * at construction. It reuses the coupon layout that GoodsServerItemProvider also inflates.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailSpecsRvAdapter;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情已选参数
 */
public class GoodsSpecstItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {

    private Context context;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The constructor always overwrites this "" default, so a null argument becomes a null row in
     * the nested list. No shown method changes the value after construction, so each bind shows
     * the same text.
     */
    private String specValue = "";

    public GoodsSpecstItemProvider(Context context, String specValue) {
        this.context = context;
        this.specValue = specValue;

    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity entity) {
        int position = helper.getAdapterPosition();
        initRecyclerView((RecyclerView) helper.getView(R.id.recycler_view));
        helper.setText(R.id.tv_title, R.string.selected);
    }


    public void initRecyclerView(RecyclerView recyclerView) {
        List<String> data = new ArrayList<>();
        data.add(specValue);
        // This constructor gives a vertical manager. The single row is rebuilt with a new adapter
        // on every bind.
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        GoodsDetailSpecsRvAdapter adapter = new GoodsDetailSpecsRvAdapter(context, R.layout.layout_goods_detail_freight_item, data);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_coupon;
    }
}
