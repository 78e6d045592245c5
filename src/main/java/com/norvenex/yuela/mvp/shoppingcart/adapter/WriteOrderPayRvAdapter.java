/*
 * Renders each payment option row from a WriteOrderPayEntity. It sets the icon, title and checkbox
 * state, then picks a layout by exact match on the title string. The first title shows the
 * pay-type block at full opacity. The second title is styled according to goodsMoneytype: hidden,
 * normal with a balance, or dimmed with an insufficient-balance note. Any other title hides the
 * block.
 */
package com.norvenex.yuela.mvp.shoppingcart.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WriteOrderPayRvAdapter extends BaseQuickAdapter<WriteOrderPayEntity, BaseViewHolder> {
    /**
     * Takes a raw List; its elements must be WriteOrderPayEntity, or the cast to the typed convert
     * fails when binding.
     */
    public WriteOrderPayRvAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WriteOrderPayEntity item) {
        baseViewHolder.setImageResource(R.id.imageview,item.getRes());
        baseViewHolder.setText(R.id.tv_name, item.getTitle());
        CheckBox checkBox = baseViewHolder.getView(R.id.checkbox);
        int goodsMoneytype = item.getGoodsMoneytype();

        // Both states are set explicitly because row views are recycled and would otherwise keep
        // the previous row's check.
        if (item.isChecked()) {
            ((android.widget.CompoundButton) baseViewHolder.getView(R.id.checkbox)).setChecked(true);
        } else {
            ((android.widget.CompoundButton) baseViewHolder.getView(R.id.checkbox)).setChecked(false);
        }
        // The alpha and text colour are reset here because a recycled row may have been dimmed by
        // the goodsMoneytype 2 branch.
        if ("微信支付".equals(item.getTitle())) {
            baseViewHolder.getView(R.id.l_pay_type).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.tv_goods_money).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.l_pay_type).setAlpha(1);
            baseViewHolder.setTextColor(R.id.tv_name,getContext().getResources().getColor(R.color.ff333333));

        }else if ("货款".equals(item.getTitle())){
            // Only the block's visibility is changed here; values of goodsMoneytype other than 0,
            // 1 or 2 change nothing, so such rows keep whatever state the recycled view had.
            if (goodsMoneytype==0){
                baseViewHolder.getView(R.id.l_pay_type).setVisibility(View.GONE);

            }else if (goodsMoneytype==1){
                // The balance text is the fixed prefix followed by the amount; for example, an
                // amount of 50 is appended as "50".
                baseViewHolder.getView(R.id.l_pay_type).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tv_goods_money).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.l_pay_type).setAlpha(1);
                baseViewHolder.setTextColor(R.id.tv_name,getContext().getResources().getColor(R.color.ff333333));
                baseViewHolder.setTextColor(R.id.tv_goods_money,getContext().getResources().getColor(R.color.ff333333));
                baseViewHolder.setText(R.id.tv_goods_money,"货款余额¥"+item.getGoodsMoneyAmount());
            }else if (goodsMoneytype==2){
                baseViewHolder.getView(R.id.l_pay_type).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tv_goods_money).setVisibility(View.VISIBLE);
                baseViewHolder.setImageResource(R.id.imageview, item.getRes());
                // This call runs after the item's own icon is set, so the row ends up showing
                // pay_loan.
                baseViewHolder.setImageResource(R.id.imageview,R.mipmap.pay_loan);
                // Dims the block to 30% opacity, greys both texts and appends the
                // insufficient-balance suffix to the balance line.
                baseViewHolder.getView(R.id.l_pay_type).setAlpha(0.3f);
                baseViewHolder.setTextColor(R.id.tv_name,getContext().getResources().getColor(R.color.ffcccccc));
                baseViewHolder.setTextColor(R.id.tv_goods_money,getContext().getResources().getColor(R.color.ffcccccc));
                baseViewHolder.setText(R.id.tv_goods_money,"货款余额¥"+item.getGoodsMoneyAmount()+"，余额不足");
            }
        }else {
            baseViewHolder.getView(R.id.l_pay_type).setVisibility(View.GONE);
        }
    }

}
