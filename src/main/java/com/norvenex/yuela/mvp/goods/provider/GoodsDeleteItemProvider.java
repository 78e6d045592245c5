/*
 * Registers the deleted-goods row layout under item type 0. convert sets no data, so every row
 * shows the layout as inflated.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.GoodsDeleteMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class GoodsDeleteItemProvider extends BaseItemProvider<GoodsDeleteMultipleEntity> {
    private Context context;

    public GoodsDeleteItemProvider(Context context) {
        this.context = context ;

    }

    @Override
    public int getItemViewType() {
        // This 0 belongs to the adapter of GoodsDeleteMultipleEntity, not to the goods detail list
        // where the banner also uses 0.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_delete_item;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDeleteMultipleEntity goodsDeleteMultipleEntity) {
        int position = helper.getAdapterPosition();
    }

}
