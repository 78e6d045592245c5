/*
 * Binds the brand header row, view type 0. It fills the name, description and logo from the
 * BrandInfo given to the constructor rather than from the bound item, so every header row shows
 * that same brand. The logo is loaded with Glide into a circle with a grey, zero-width border.
 */
package com.norvenex.yuela.mvp.classify.provider;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class BrandHeadItemProvider extends BaseItemProvider<BrandMultipleEntity> {
    private Context context;
    private GridLayoutManager gridLayoutManager;
    private BrandInfo brandInfo;

    /**
     * brandInfo and its getBrand() result must be non-null by the first bind, since convert
     * dereferences both.
     */
    public BrandHeadItemProvider(Context context, BrandInfo brandInfo) {
        this.context = context;
        this.brandInfo = brandInfo;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_brand_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BrandMultipleEntity data) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_brand_name, brandInfo.getBrand().getName());
        helper.setText(R.id.tv_dec, brandInfo.getBrand().getDescription());
        // The placeholder covers the load and also stands in when the load fails.
        Glide.with(context)
                .load(brandInfo.getBrand().getLogo_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .transform( new GlideCircleWithBorderTransform(getContext(),0f, context.getResources().getColor(R.color.ffa7a8a9)))
                .into((ImageView) helper.getView(R.id.iv_logo));

    }
}
