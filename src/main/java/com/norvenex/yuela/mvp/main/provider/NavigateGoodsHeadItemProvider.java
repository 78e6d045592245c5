/*
 * Binds the header item of a BrandMultipleEntity list, type 0, by loading the first URL of the
 * list passed to the constructor into iv_background. Glide shows bg_placeholder while loading and
 * on failure.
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

/**
 * 头部背景图
 */
public class NavigateGoodsHeadItemProvider extends BaseItemProvider<BrandMultipleEntity> {

    private Context context;
    private GridLayoutManager gridLayoutManager;
    /**
     * Read at each bind, so the first entry at that moment decides the header image.
     */
    List<String> topList;

    public NavigateGoodsHeadItemProvider(Context context, List<String> topList) {
        this.context = context;
        this.topList = topList;
    }

    @Override
    public void convert(BaseViewHolder helper, BrandMultipleEntity data) {
        int position = helper.getAdapterPosition();
        // topList must not be null. When it is empty no request is made and the image view keeps
        // its previous content.
        if (topList.size() > 0)
            Glide.with(context)
                    .load(topList.get(0))
                    .placeholder(R.mipmap.bg_placeholder)
                    .error(R.mipmap.bg_placeholder)
                    .into((ImageView) helper.getView(R.id.iv_background));
    }

    @Override
    public int getItemViewType() {
        // Header items report type 0.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_self_support_head;
    }

}
