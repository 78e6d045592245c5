/*
 * Binds one navigation goods entry per row. Each row gets a corner-transformed product image, a
 * title, a price, a struck-through market price and an optional name icon. The type given at
 * construction picks the image source for every row. The icon goes through a custom Glide target
 * that sizes the ImageView to the bitmap plus padding. That target is kept in the view's tag, so
 * the next bind of a recycled row can cancel it first.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.NavigateGoodsInfoNew;
import com.norvenex.yuela.utils.CornerTransform;
import com.norvenex.yuela.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * desc:导航商品列表适配器
 */
public class NavigateGoodsRvAdapter extends BaseQuickAdapter<NavigateGoodsInfoNew.ListList, BaseViewHolder> {
    private Context context;
    private List<NavigateGoodsInfoNew.ListList> data;
    /**
     * Fixed for the adapter's lifetime; only 0 selects getThumb, and any other value selects
     * getMain_thumb_url.
     */
    private int type;

    public NavigateGoodsRvAdapter(Context context, int item_nav_goods_rv, @Nullable List<NavigateGoodsInfoNew.ListList> listBeans, int type) {
        super(item_nav_goods_rv, listBeans);
        this.context = context;
        this.data = listBeans;
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NavigateGoodsInfoNew.ListList listBean) {
        //图片圆角处理
        CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 4f));
        // A new transform is built on every bind; these rows pass false, false, true, true,
        // whereas PinTuanRvAdapter passes all false.
        transformation.setExceptCorner(false, false, true, true);
        if (type == 0) {
            Glide.with(context)
                    .asBitmap()
                    .load(listBean.getThumb())
                    .placeholder(R.mipmap.bg_placeholder)
                    .error(R.mipmap.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(transformation)
                    .into((ImageView) helper.getView(R.id.iv_goods));
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(listBean.getMain_thumb_url())
                    .placeholder(R.mipmap.bg_placeholder)
                    .error(R.mipmap.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(transformation)
                    .into((ImageView) helper.getView(R.id.iv_goods));
        }

        helper.setText(R.id.tv_title, listBean.getName());
        helper.setText(R.id.tv_price, "¥" + listBean.getPrice());
        // The market price then gets strike-through via setFlags, which replaces every flag on the
        // paint, which is why anti-aliasing is switched back on right after.
        helper.setText(R.id.tv_line_price, "¥" + listBean.getMarket_price());

        ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setAntiAlias(true);

        // The icon view is hidden when getName_icon is null or empty, but the Glide request below
        // still runs for every row.
        if (TextUtils.isEmpty(listBean.getName_icon())) {
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
        }

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // The previous target for this view is stored under the R.id.iv_icon key; clearing it
        // cancels a request started for the row's earlier item, so a late result cannot resize or
        // fill the icon of the item now bound.
        Object oldIconTarget = ivIcon.getTag(R.id.iv_icon);
        if (oldIconTarget instanceof SimpleTarget) {
            Glide.with(getContext()).clear((SimpleTarget<?>) oldIconTarget);
        }
        // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the bitmap arrives at its
        // own dimensions rather than the view's.
        SimpleTarget<Bitmap> iconTarget = Glide.with(getContext())
                .asBitmap()
                .load(listBean.getName_icon())
                .placeholder(R.mipmap.bg_placeholder)
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        ViewGroup.LayoutParams para = ((ImageView) helper.getView(R.id.iv_icon)).getLayoutParams();
                        // The view is sized from the bitmap plus the dp2px result for 7f on each
                        // axis; if that pad is 21 px, a 40x20 bitmap gives a 61x41 view.
                        para.height = bitmapHeight + DensityUtils.dp2px(context, 7f);
                        para.width = bitmapWidth + DensityUtils.dp2px(context, 7f);
                        ((ImageView) helper.getView(R.id.iv_icon)).setImageBitmap(resource);
                    }

                    // Glide calls this when the request is cleared, after which the bitmap must no
                    // longer be shown, so the view drops it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(null);
                    }
                });
        ivIcon.setTag(R.id.iv_icon, iconTarget);
    }
}
