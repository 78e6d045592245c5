/*
 * Binds the service-guarantee row of a goods detail list as view type 8. Each bind sets the title
 * to the server string and fills a horizontal nested list from the nested string lists given at
 * construction. It shares the coupon layout with GoodsSpecstItemProvider and differs only in
 * content and view type.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailServerRvAdapter;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情服务保障
 */
public class GoodsServerItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {

    private Context context;
    private LinearLayoutManager linearLayoutManager;
    private List<List<String>> mdata;

    public GoodsServerItemProvider(Context context,List<List<String>> mdata) {
        this.context = context;
        this.mdata=mdata;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity entity) {
        int position = helper.getAdapterPosition();
        initRecyclerView((RecyclerView) helper.getView(R.id.recycler_view));
        helper.setText(R.id.tv_title,R.string.server);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        List<String> data = new ArrayList<>();
        // 最多显示前3项
        for (int i = 0; i < (mdata.size() > 3 ? 3 : mdata.size()); i++) {
            data.add(mdata.get(i).get(0));
        }
        // A new horizontal manager and adapter are made on each bind, replacing any the recycled
        // view held.
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        GoodsDetailServerRvAdapter adapter = new GoodsDetailServerRvAdapter(context, R.layout.layout_goods_detail_event_rv_item, data);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_coupon;
    }
}
