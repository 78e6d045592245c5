/*
 * For group-buy details, shows the saving and the user's level, under view type 16. Each bind
 * reads the first GoodsDetailInfo of the list passed in at construction, with the spec index fixed
 * there as well.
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
 * 拼团详情省多少元优惠价
 */
public class PinTuanPriceSaveItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {

    private Context context;
    private List<GoodsDetailInfo> goodsDetailInfoList;
    private int specSelectPos;

    public PinTuanPriceSaveItemProvider(Context context, List<GoodsDetailInfo> goodsDetailInfoList,int specSelectPos) {
        this.context = context;
        this.goodsDetailInfoList = goodsDetailInfoList;
        this.specSelectPos = specSelectPos;
    }


    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity entity) {
        int position = helper.getAdapterPosition();
        if (goodsDetailInfoList.size()>0) {
            // The selected spec's buy money gets a "元" suffix through string concatenation, so a
            // buy money of 12.5 shows "12.5元".
            helper.setText(R.id.tv_price,goodsDetailInfoList.get(0).getAttr_maps().get(specSelectPos).getBuy_money()+"元");
            // getUser() must return an object whenever the list is non-empty, because its current
            // value is read without a check.
            helper.setText(R.id.tv_level,goodsDetailInfoList.get(0).getUser().getCurrent());
        }
    }

    @Override
    public int getItemViewType() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pintuan_price_save_item;
    }
}
