/*
 * Binds daily-special entries to list rows. The main thumbnail is loaded into iv_goods as a
 * center-cropped bitmap with 4dp rounded corners, and the text fields get the name, selling point,
 * price and sold count. The name icon is loaded at its native size through a custom target that
 * resizes iv_icon to the bitmap plus 7dp. Rows are recycled, so each bind stores its icon target
 * on the view as a tag, and the next bind clears that target before starting a new load.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.mvp.model.main.MainInfoNew.DailySpecial.Listlist;
import com.norvenex.yuela.utils.CornerTransform;
import com.norvenex.yuela.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SpecialRvAdapter extends BaseQuickAdapter<MainInfoNew.DailySpecial.Listlist, BaseViewHolder> {
    private Context mContext;

    /**
     * The context is kept for Glide requests and dp-to-pixel conversions in every bind; the layout
     * id and list go straight to BaseQuickAdapter.
     */
    public SpecialRvAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<Listlist> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Listlist item) {
        // A new transform is built on every bind, with the corner radius converted from 4dp to
        // pixels for the current screen density.
        CornerTransform cornerTransform =  new CornerTransform(mContext, DensityUtils.dp2px(mContext , 4));
        cornerTransform.setExceptCorner(false, false,false,  false);
        Glide.with(mContext)
                .asBitmap()
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(cornerTransform)
                .into(((ImageView) helper.getView(R.id.iv_goods)));
        helper.setText(R.id.tv_title , item.getName());
        helper.setText(R.id.tv_dec , item.getSelling_point());
        helper.setText(R.id.tv_price , item.getMarket_price_fee());
        helper.setText(R.id.tv_sale , "已销售" + item.getSell_num());
        // iv_icon is visible only when the entry has a non-empty icon URL; the load below runs in
        // either case.
        if (TextUtils.isEmpty(item.getName_icon())) {
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
        }
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // The tag under R.id.iv_icon holds the target from this row's last bind. Clearing it
        // cancels a pending load, so a bitmap for the row's previous item cannot arrive late and
        // overwrite this item's icon.
        Object oldIconTarget = ivIcon.getTag(R.id.iv_icon);
        if (oldIconTarget instanceof Target) {
            Glide.with(mContext).clear((Target<?>) oldIconTarget);
            ivIcon.setImageDrawable(null);
        }
        // SIZE_ORIGINAL asks for the bitmap at its own pixel size, so the sizes read in
        // onResourceReady are the image's real dimensions.
        SimpleTarget<Bitmap> iconTarget = Glide.with(mContext)
                .asBitmap()
                .load(item.getName_icon())
                .placeholder(R.mipmap.bg_placeholder)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        int width1 = resource.getWidth();
                        int height1 = resource.getHeight();
                        ViewGroup.LayoutParams params = ((ImageView)helper.getView(R.id.iv_icon)).getLayoutParams();
                        // The view gets 7dp of room on top of the bitmap. For example, a 40x20 px
                        // bitmap at density 2 (7dp = 14px) gives a 54x34 px view.
                        params.height = height1 + DensityUtils.dp2px(mContext, 7);
                        params.width = width1 + DensityUtils.dp2px(mContext, 7);
                        ((ImageView)helper.getView(R.id.iv_icon)).setImageBitmap(resource);
                    }
                });
        // Stored so the next bind of this recycled row can find and clear this request.
        ivIcon.setTag(R.id.iv_icon, iconTarget);


    }
}
