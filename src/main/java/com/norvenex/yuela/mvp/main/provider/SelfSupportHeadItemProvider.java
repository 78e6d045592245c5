/*
 * Binds the header row by loading the first URL of the constructor's background list into the
 * background ImageView with Glide. The same placeholder drawable shows while loading and on error.
 * An empty list leaves the image untouched, and later entries are never read.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class SelfSupportHeadItemProvider extends BaseItemProvider<BrandMultipleEntity> {
    private Context context;
    private GridLayoutManager gridLayoutManager;
    private List<String> backgroundList;

    public SelfSupportHeadItemProvider(Context context, List<String> list) {
        this.context = context;
        this.backgroundList = list;
    }

    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses to send BrandMultipleEntity items to this provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_self_support_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BrandMultipleEntity item) {
        int position = helper.getAdapterPosition();
        ImageView ivBackground = helper.getView(R.id.iv_background);
        // Checked so that an empty list does not throw on get(0).
        if (backgroundList.size() > 0) {
                        Glide.with(context).load(backgroundList.get(0))
                                .placeholder(R.mipmap.ic_ph_long).error(R.mipmap.ic_ph_long).into(ivBackground);
        }
    }
}
