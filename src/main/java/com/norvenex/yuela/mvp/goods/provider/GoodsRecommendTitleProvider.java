/*
 * Supplies the header row above recommended goods in a GoodsDeleteMultipleEntity list. It inflates
 * the title layout under view type 1 and binds no data, so the header looks the same for every
 * entity.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.GoodsDeleteMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * 商品详情推荐标题头
 */
public class GoodsRecommendTitleProvider extends BaseItemProvider<GoodsDeleteMultipleEntity> {
    private Context context;

    public GoodsRecommendTitleProvider(Context context) {
        this.context=context;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDeleteMultipleEntity entity) {
        int position = helper.getAdapterPosition();
    }

    @Override
    public int getItemViewType() {
        // GoodsTimeGrabItemProvider also returns 1, but it serves GoodsDetailMultipleEntity lists,
        // not this entity type.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_recommend_title;
    }
}
