/*
 * Binds second-level categories under the brand or "all" tab. Each cell shows the category name
 * and its picture cropped into a circle through Glide. A round placeholder is used both while
 * loading and on failure.
 */
package com.norvenex.yuela.mvp.classify.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 品牌，全部的二级分类
 */
public class ClassifyRvAdapter extends BaseQuickAdapter<ClassifyFirstInfo, BaseViewHolder> {

    private List<ClassifyFirstInfo> data;
    private Context context;

    public ClassifyRvAdapter(Context context, int layoutResId, @Nullable List<ClassifyFirstInfo> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyFirstInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        // centerCrop is applied first and the circle transform after it. The circle transform is
        // built with both of its numeric arguments set to 0.
        Glide.with(context)
                .load(item.getPic_url())
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.bg_placeholder_round)
                .centerCrop()
                .transform(new GlideCircleWithBorderTransform(context, 0, 0))
                .into((ImageView) helper.getView(R.id.iv_goods));
    }
}
