/*
 * Fills the brand page's "more goods" block, an item of BrandMultipleEntity type 1, with a
 * two-column grid of Goods4RvAdapter cards over the list passed to the constructor. Every bind
 * rebuilds the grid and adapter. Tapping a card opens GoodsDetailActivity with the id at that
 * position. The stored context is cast to Activity for this, so it must be an Activity.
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
import com.norvenex.yuela.mvp.main.adapter.Goods4RvAdapter;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * 品牌更多商品
 */
public class MoreGoodsItemProvider extends BaseItemProvider<BrandMultipleEntity> {

    /**
     * Used for the card adapter and the click cast; the grid's layout manager takes getContext()
     * from the base class instead.
     */
    private Context context;
    private GridLayoutManager gridLayoutManager;
    private List<GuestLikeInfo> moreList;

    public MoreGoodsItemProvider(Context context, List<GuestLikeInfo> moreList) {
        this.context = context;
        this.moreList = moreList;
    }

    @Override
    public void convert(BaseViewHolder helper, BrandMultipleEntity data) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_goods);
        // Rebuilds the grid on every bind, so the cards always come from moreList at bind time.
        initRecyclerView(recyclerView);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Two spans, so the cards fill rows of two.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter<GuestLikeInfo, BaseViewHolder> goods4Adapter = new Goods4RvAdapter(context, R.layout.layout_goods4_item, moreList);
        goods4Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                // i is the index in moreList.
                GoodsDetailActivity.StartActivity((Activity) context, moreList.get(i).getId());
            }
        });
        recyclerView.setAdapter(goods4Adapter);
    }

    @Override
    public int getItemViewType() {
        // Type 1 among BrandMultipleEntity items. NavigateGoodsHeadItemProvider handles type 0 in
        // the same entity family.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_brand_goods;
    }
}
