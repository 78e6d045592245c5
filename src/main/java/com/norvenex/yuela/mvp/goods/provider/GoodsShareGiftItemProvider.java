/*
 * Shows the buy money of the selected spec of the first GoodsDetailInfo in tv_money, registered as
 * view type 14 with the share-gift layout.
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
public class GoodsShareGiftItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {

    private Context context;
    private List<GoodsDetailInfo> goodsDetailInfoList;
    private int specSelectPos;

    public GoodsShareGiftItemProvider(Context context, List<GoodsDetailInfo> goodsDetailInfoList,int specSelect) {
        this.context = context;
        this.goodsDetailInfoList = goodsDetailInfoList;
        this.specSelectPos = specSelect;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity entity) {
        int position = helper.getAdapterPosition();
        // An empty list leaves tv_money as laid out. Otherwise specSelectPos, fixed at
        // construction, must index an existing entry of getAttr_maps(). GoodsUpGiftItemProvider
        // reads the goods-level buy money instead.
        if(goodsDetailInfoList.size()>0) {
            helper.setText(R.id.tv_money,goodsDetailInfoList.get(0).getAttr_maps().get(specSelectPos).getBuy_money());
        }
    }

    @Override
    public int getItemViewType() {
        return 14;
    }
    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_share_gift_item;
    }
}
