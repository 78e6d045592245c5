/*
 * Supplies view type 3 of the spec dialog with the goods-detail bottom bar layout. convert sets
 * nothing, so the bar shows exactly as its layout defines it.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.BottomDialogSpecMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class BottomSpecBarItemProvider extends BaseItemProvider<BottomDialogSpecMultipleEntity> {

    private Context context;

    public BottomSpecBarItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType() {
        // Type 3 distinguishes this row from the spec header (0), option list (1) and quantity (2)
        // providers in this package.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_bottom_bar;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BottomDialogSpecMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();


    }

}
