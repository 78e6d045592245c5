/*
 * Binds the home-list section drawn with layout_home_meirong. Each time the multi-item adapter
 * binds an item of type -1, convert loads the fixed bank-card drawable with rounded corners into
 * the image view and gives the goods RecyclerView a fresh three-column GridLayoutManager. The
 * Context passed to the constructor is used for every Glide request and layout manager, so it has
 * to stay valid while the list is on screen.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.utils.CornerTransform;
import com.norvenex.yuela.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 彩妆模块(主页)
 */
public class CaiZhuanItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    /**
     * mContext and context hold the same Context; every method in this class reads context.
     */
    private Context mContext;

    private Context context;
    /**
     * Reassigned on every bind, so it always refers to the grid set up by the most recent convert
     * call.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * Keeps the context in its own field and in the base class's getContext(), so code reading either
     * one gets the same Context.
     */
    public CaiZhuanItemProvider(Context context) {
        this.context = context;
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity data) {
        // Image and grid are set up again on each bind, whatever item or position is being bound.
        int position = helper.getAdapterPosition();
        initImageView((ImageView) helper.getView(R.id.image));
        initRecycleView((RecyclerView) helper.getView(R.id.rv_goods));
    }

    public void initImageView(ImageView imageView) {
        // The corner radius is 5 dp converted to pixels, so the rounding scales with screen
        // density.
        CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 5));
        transformation.setExceptCorner(false, false, true, true);
        // DiskCacheStrategy.DATA caches the undecoded source, so the corner transform is
        // reapplied from the cached original on each load.
        Glide.with(context)
                .asBitmap()
                .load(R.mipmap.bg_bank_card)
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(transformation)
                .into(imageView);
    }

    public void initRecycleView(RecyclerView recyclerView) {
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        // Three spans, so the grid's cells are laid out three per row.
        gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public int getItemViewType() {
        // MeiRongItemProvider reports the same -1 type and the same layout.
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_meirong;
    }
}
