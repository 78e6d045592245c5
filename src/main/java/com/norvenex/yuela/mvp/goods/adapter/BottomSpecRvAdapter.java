/*
 * Shows each attribute value as a pill, giving the row at selectPosition a highlighted background
 * and white text and the other rows a grey style. An item whose stock is 0 always gets a faded
 * style instead, because the stock check runs after the selection check.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BottomSpecRvAdapter extends BaseQuickAdapter<GoodsDetailInfo.AttrMaps,BaseViewHolder>{

    private Context context;
    /**
     * The same list reference that was passed to the base adapter.
     */
    private List<GoodsDetailInfo.AttrMaps> data;
    public BottomSpecRvAdapter(Context context, int layoutResId, @Nullable List<GoodsDetailInfo.AttrMaps> data) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index; rows are restyled when they are next bound, so a caller that wants
     * the change shown right away must trigger a redraw.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Zero by default, so the first row is shown as selected until a caller sets another index.
     */
    private int selectPosition=0;


    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailInfo.AttrMaps item) {
        // The index is compared with the holder's position, so selectPosition must be an adapter
        // position, not an id.
        if (selectPosition==helper.getPosition()){
            helper.getView(R.id.l_spec).setBackground(context.getResources().getDrawable(R.drawable.shape_fa445b_corner_20dp));
            helper.setTextColor(R.id.tv_text,context.getResources().getColor(R.color.color_ffffff));
        }else {
            helper.getView(R.id.l_spec).setBackground(context.getResources().getDrawable(R.drawable.shape_f6f6f6_corner_20dp));
            helper.setTextColor(R.id.tv_text,context.getResources().getColor(R.color.ff666666));
        }
        // Example: with selectPosition 0, the item at position 0 first gets the highlight, but if
        // its stock is 0 this block replaces that with the faded background and text.
        if (item.getStock()==0){
            helper.getView(R.id.l_spec).setBackground(context.getResources().getDrawable(R.drawable.shape_50f6f6f6_corner_20dp));
            helper.setTextColor(R.id.tv_text,context.getResources().getColor(R.color.color_50666666));
        }
        helper.setText(R.id.tv_text,item.getAttrs_value());
    }
}
