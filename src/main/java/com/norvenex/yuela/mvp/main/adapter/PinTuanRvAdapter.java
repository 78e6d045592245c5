/*
 * Binds group-buy goods rows: product image, optional name icon, name, description, price, a sales
 * progress bar and a grab button. The state of every row comes from the first element of listType,
 * not from the item, with 0 for not started, 1 for running and anything else for ended. That value
 * picks the button drawable and text, the progress drawable and the sold label. The icon is loaded
 * the same way as in NavigateGoodsRvAdapter, with its Glide target kept in the view tag and
 * cleared on the next bind.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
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
 * desc:拼团adapter
 */

public class PinTuanRvAdapter extends BaseQuickAdapter<MainInfoNew.Groupons.Listlist, BaseViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, so changes to it show up on later binds; only index
     * 0 is read.
     */
    private List<Integer> listType1;

    public PinTuanRvAdapter(Context context, int layoutResId, @Nullable List<MainInfoNew.Groupons.Listlist> data, List<Integer> listType) {
        super(layoutResId, data);
        this.context = context;
        this.listType1 = listType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MainInfoNew.Groupons.Listlist listBean) {
        ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // Hidden when getName_icon is null or empty; the icon request below still runs.
        if (TextUtils.isEmpty(listBean.getName_icon())) {
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
        }

        //图片圆角处理
        CornerTransform transformation = new CornerTransform(getContext(), DensityUtils.dp2px(getContext(), 4f));
        // All four flags are false here, unlike the goods adapter's false, false, true, true.
        transformation.setExceptCorner(false, false, false, false);
        Glide.with(getContext())
                .asBitmap()
                .load(listBean.getThumb())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(transformation)
                .into((ImageView) helper.getView(R.id.iv_goods));

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // Cancels the target left by this view's previous bind, so it cannot size or fill the icon
        // of the item now bound.
        Object oldIconTarget = ivIcon.getTag(R.id.iv_icon);
        if (oldIconTarget instanceof SimpleTarget) {
            Glide.with(getContext()).clear((SimpleTarget<?>) oldIconTarget);
        }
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
                        // The icon view becomes the bitmap size plus the dp2px value for 7f on
                        // each side.
                        para.height = bitmapHeight + DensityUtils.dp2px(context, 7f);
                        para.width = bitmapWidth + DensityUtils.dp2px(context, 7f);
                        ((ImageView) helper.getView(R.id.iv_icon)).setImageBitmap(resource);
                    }

                    // A cleared bitmap must not stay on screen, so the view is emptied.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(null);
                    }
                });
        ivIcon.setTag(R.id.iv_icon, iconTarget);

        // The bar's max is total_num, and progress is sell_num only in the running state, so 30
        // sold of 50 fills 60 percent.
        helper.setText(R.id.tv_name, listBean.getName());
        helper.setText(R.id.tv_desc, listBean.getDescription());
        ((ProgressBar) helper.getView(R.id.progress)).setMax(listBean.getTotal_num());
        helper.setText(R.id.tv_price, listBean.getPrice());
        // With an empty listType, the button, progress and sold label keep whatever this recycled
        // view last showed.
        if(listType1.size()>0) {
            // Only state 1 gets the btn_shape_fa445b_corner_13dp background, and every other value
            // gets the ccc one. The text maps 0 and 1, and shows 已结束 for any other value.
            helper.getView(R.id.tv_grab).setBackground(context.getResources().getDrawable(listType1.get(0) == 1 ? R.drawable.btn_shape_fa445b_corner_13dp : R.drawable.btn_shape_ccc_corner_13dp ));
            helper.setText(R.id.tv_grab, listType1.get(0) == 0 ? "未开始" : listType1.get(0) == 1 ? "马上抢" : "已结束");
            // Not-started and ended rows show an empty gray bar regardless of sales; only
            // not-started rows keep the sold label visible, as 预热中.
            if (listType1.get(0)==0) {
                ((ProgressBar) helper.getView(R.id.progress)).setProgress(0);
                ((ProgressBar) helper.getView(R.id.progress)).setProgressDrawable(context.getResources().getDrawable(R.drawable.pintuan_progress_back_gray));
                helper.setText(R.id.tv_had_sell, "预热中");
                ((TextView) helper.getView(R.id.tv_had_sell)).setTextColor(context.getResources().getColor(R.color.FF8863));
                helper.getView(R.id.tv_had_sell).setVisibility(View.VISIBLE);
            } else if (listType1.get(0)==2){
                ((ProgressBar) helper.getView(R.id.progress)).setProgress(0);
                ((ProgressBar) helper.getView(R.id.progress)).setProgressDrawable(context.getResources().getDrawable(R.drawable.pintuan_progress_back_gray));
                helper.getView(R.id.tv_had_sell).setVisibility(View.GONE);
            } else {
                ((ProgressBar) helper.getView(R.id.progress)).setProgress(listBean.getSell_num());
                ((ProgressBar) helper.getView(R.id.progress)).setProgressDrawable(context.getResources().getDrawable(R.drawable.pintuan_progress_back));
                helper.setText(R.id.tv_had_sell, "已拼" + listBean.getSell_num());
                ((TextView) helper.getView(R.id.tv_had_sell)).setTextColor(context.getResources().getColor(R.color.FF4756));
                helper.getView(R.id.tv_had_sell).setVisibility(View.VISIBLE);
            }
            // Runs after the state branch, so it overrides the button: a running item with
            // total_num 50 and sell_num 50 has 0 remaining and shows 已售罄 on the gray background,
            // while the progress bar and label set above stay as they are.
            if (listType1.get(0)==1&&listBean.getTotal_num()-listBean.getSell_num()<=0) {
                helper.getView(R.id.tv_grab).setBackground(context.getResources().getDrawable(R.drawable.btn_shape_ccc_corner_13dp));
                helper.setText(R.id.tv_grab, "已售罄");
            }
        }
    }
}
