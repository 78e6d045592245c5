/*
 * Fills the member-zone row of a goods detail list, registered as view type 2 with the member
 * layout. Each bind writes the current user's PLUS label into iv_member, and falls back to
 * "PLUS团长" when that label is null or empty, because TextUtils.isEmpty treats both alike.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.text.TextUtils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * 商品详情会员专区
 */
public class GoodsMemberItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity entity) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.iv_member, !TextUtils.isEmpty(UserManager.getInstance().getPLUS())?UserManager.getInstance().getPLUS():"PLUS团长");
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_member;
    }
}
