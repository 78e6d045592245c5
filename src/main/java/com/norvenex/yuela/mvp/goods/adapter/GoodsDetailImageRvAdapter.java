/*
 * Stacks goods images at the display width minus 20dp. Each view's height is scaled from the
 * image's own width and height so the aspect ratio is kept before Glide loads the picture. The
 * width is computed once in the constructor from the default display, so a display or orientation
 * change after construction is not picked up.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsDetailImageRvAdapter extends BaseQuickAdapter<GoodsDetailInfo.MainUrl, BaseViewHolder> {
    private Context context;
    private List<GoodsDetailInfo.MainUrl> data;
    int width;
    WindowManager wm;

    public GoodsDetailImageRvAdapter(Context context, int layoutResId, @Nullable List<GoodsDetailInfo.MainUrl> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // For example, a 1080px display at density 3 has 20dp equal to 60px, which gives a width
        // of 1020.
        width = wm.getDefaultDisplay().getWidth()-DensityUtils.dp2px(context,20);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailInfo.MainUrl url) {
        // Fresh params are built on each bind because a recycled view may still carry the previous
        // image's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;
        // Integer math: width 700 with an 800x400 image gives 350. A width of 0 leaves
        // the height as wrap content.
        layoutParams.height = url.getWidth() > 0 ? width * url.getHeight()/ url.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.getView(R.id.iv_goods).setLayoutParams(layoutParams);
        // DiskCacheStrategy.DATA caches the fetched source data; the placeholder shows both while
        // loading and on error.
        Glide.with(context).load(url.getUrl()).placeholder(R.mipmap.bg_placeholder).error(R.mipmap.bg_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) helper.getView(R.id.iv_goods));
    }
}
