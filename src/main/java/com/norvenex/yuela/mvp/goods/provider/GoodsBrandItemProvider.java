/*
 * Binds the brand row of the goods detail list, item type 11. Glide loads the logo URL given to
 * the constructor into the image view through a rounded-corner transform, and the brand name goes
 * into the text view.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.utils.GlideRoundTransUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class GoodsBrandItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;

    /**
     * Fixed at construction, so every bound brand row shows the same logo and name whatever entity
     * is passed to convert.
     */
    private String avt,brandName;

    public GoodsBrandItemProvider(Context context,  String avt,String brandName) {
        this.context = context ;
        this.avt = avt;
        this.brandName = brandName;
    }

    @Override
    public int getItemViewType() {
        // Entities with item type 11 are rendered by this provider.
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_brand;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity data) {
        int position = helper.getAdapterPosition();
        Glide.with(context)
                .load(avt)
                .transform(new GlideRoundTransUtils(context,4))
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name,brandName);
    }

}
