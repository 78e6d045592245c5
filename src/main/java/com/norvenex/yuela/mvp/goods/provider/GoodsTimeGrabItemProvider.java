/*
 * Inflates the limited-time-grab layout as view type 1 of a goods detail list and binds no data,
 * so the row shows only what the layout itself contains.
 */
package com.norvenex.yuela.mvp.goods.provider;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * 商品详情限时抢
 */
public class GoodsTimeGrabItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity entity) {
        int position = helper.getAdapterPosition();

    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_time_grab;
    }
}
