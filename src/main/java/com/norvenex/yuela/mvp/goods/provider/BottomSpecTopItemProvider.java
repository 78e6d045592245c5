/*
 * Binds the header row (view type 0) of the spec dialog. The close icon dismisses the dialog. The
 * row also loads the thumbnail, price and goods name for the spec at index pos in getAttr_maps().
 * pos is set only in the constructor, so this header always shows that one spec. Taps in the
 * option list do not change it.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.BottomDialogSpecMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class BottomSpecTopItemProvider extends BaseItemProvider<BottomDialogSpecMultipleEntity> {

    private Context context;

    private BottomSheetDialog bottomSheetDialog;

    private GoodsDetailInfo goodsDetailInfo;

    /**
     * Must be a valid index into getAttr_maps() when convert runs, or the get calls throw.
     */
    private int pos = 0;

    public BottomSpecTopItemProvider(Context context, BottomSheetDialog bottomSheetDialog, GoodsDetailInfo goodsDetailInfo, int pos) {
        this.context = context;
        this.bottomSheetDialog = bottomSheetDialog;
        this.goodsDetailInfo = goodsDetailInfo;
        this.pos = pos;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottom_dialog_spec_top;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BottomDialogSpecMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();
        baseViewHolder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the provider be built without a dialog. The close icon then
                // does nothing.
                if(bottomSheetDialog!=null){
                    bottomSheetDialog.dismiss();
                }
            }
        });
        // The same placeholder image shows while the thumbnail loads and stays if the load fails.
        Glide.with(context)
                .load(goodsDetailInfo.getAttr_maps().get(pos).getThumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .into((ImageView) baseViewHolder.getView(R.id.iv_goods));
        // The text is built from "¥" followed by the spec's getPrice_fee value.
        baseViewHolder.setText(R.id.tv_price,"¥"+ goodsDetailInfo.getAttr_maps().get(pos).getPrice_fee());
        // The title is the goods name, not the spec name, so it is the same for every pos.
        baseViewHolder.setText(R.id.tv_title,goodsDetailInfo.getName());

    }

}
