package com.norvenex.yuela.mvp.shoppingcart.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.shopingcart.CreateCartEntity;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Shows only a thumbnail for each CreateCartEntity detail item. Glide loads the item's main
 * thumbnail URL into the iv view, shows the placeholder until it arrives, then center-crops and
 * rounds it. No text fields are bound, so the layout given to the constructor needs only the iv
 * image.
 */
public class WriteOrderRvAdapter extends BaseQuickAdapter<CreateCartEntity.DetailBean, BaseViewHolder> {
    public WriteOrderRvAdapter(int layoutResId, @Nullable List<CreateCartEntity.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CreateCartEntity.DetailBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv);
        // The context comes from the base adapter, so this runs only after the adapter is attached
        // to a RecyclerView.
        Glide.with(getContext())
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(getContext()))
                .into(imageView);
    }
}
