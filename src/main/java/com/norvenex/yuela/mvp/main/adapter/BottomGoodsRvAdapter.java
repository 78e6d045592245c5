/*
 * Binds each booth row: a top image that opens NavigateGoodsActivity for the booth, and a nested
 * three-column grid of that booth's products whose items open GoodsDetailActivity. convert hands
 * the row's image and inner RecyclerView to initImageView and initRecycleView, and each bind
 * builds a new grid adapter over the booth's list. Both click handlers cast the stored context to
 * Activity, so the adapter must be constructed with an Activity.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.activity.NavigateGoodsActivity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.CornerTransform;
import com.norvenex.yuela.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BottomGoodsRvAdapter extends BaseQuickAdapter<MainInfoNew.Booths, BaseViewHolder> {

    private Context context;

    public BottomGoodsRvAdapter(Context context, int layoutResId, @Nullable List<MainInfoNew.Booths> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfoNew.Booths item) {
        ImageView imageView = helper.getView(R.id.image);
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        initImageView(imageView, item);
        initRecycleView(recyclerView, item);
    }

    /**
     * Shared across rows; each initRecycleView call replaces it, so it refers only to the grid of
     * the most recently bound row.
     */
    private GridLayoutManager gridLayoutManager;

    public void initImageView(ImageView iv, MainInfoNew.Booths item) {
        CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 5));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        Glide.with(context).asBitmap()
                .load(item.getIb_top_pic())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(transformation).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The booth item captured here is the one bound to this row at bind time; a rebind
                // installs a new listener with the new item.
                NavigateGoodsActivity.StartActivity((Activity) context,
                        item.getIb_id(),
                        item.getIb_name(),
                        0);
            }
        });
    }

    public void initRecycleView(RecyclerView recycleView, MainInfoNew.Booths item) {
        // A new manager is built per bind because one layout manager cannot be attached to two
        // RecyclerViews at once.
        gridLayoutManager = new GridLayoutManager(context, 3);

        recycleView.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter<MainInfoNew.Booths.Listlist, BaseViewHolder> adapter = new HomeMeiRongRvAdapter(context, R.layout.layout_home_meizhuan_item, item.getList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                // The clicked index i is looked up in the booth's own list, the same list the grid
                // adapter was built from.
                GoodsDetailActivity.StartActivity((Activity) context, item.getList().get(i).getSpu_id());
            }
        });
        recycleView.setAdapter(adapter);
    }

}
