/*
 * Writes the goods-level buy money of the first GoodsDetailInfo into tv_money, under view type 13
 * with the up-gift layout.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * 商品详情赠送购物金
 */
public class GoodsUpGiftItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;
    private List<GoodsDetailInfo> goodsDetailInfoList;

    public GoodsUpGiftItemProvider(Context context, List<GoodsDetailInfo> goodsDetailInfoList) {
        this.context = context;
        this.goodsDetailInfoList = goodsDetailInfoList;
    }


    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity entity) {
        int position = helper.getAdapterPosition();
        // No spec index is used, so the amount is the same whichever spec is chosen, unlike
        // GoodsShareGiftItemProvider. An empty list leaves tv_money as laid out.
        if (goodsDetailInfoList.size() > 0) {
            helper.setText(R.id.tv_money, goodsDetailInfoList.get(0).getBuy_money());
        }
    }

    @Override
    public int getItemViewType() {
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_up_gift_item;
    }
}
