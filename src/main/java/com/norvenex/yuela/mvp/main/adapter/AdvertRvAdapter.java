/*
 * Binds the bottom banner images from MainInfoNew, sizing and spacing each image by how many
 * banners the list holds and by the row's position. convert builds fresh layout params from
 * getItemHeight, setMarginsTop and setMarginsBottom, then loads the thumbnail with Glide through a
 * rounded-corner transform. The helpers switch on the size of the list passed to the constructor;
 * banner counts without a case get zero margins.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.CommonUtils;
import com.norvenex.yuela.utils.CornerTransform;
import com.norvenex.yuela.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AdvertRvAdapter extends BaseQuickAdapter<MainInfoNew.BottomBanner, BaseViewHolder> {

    // rv data
    private List<MainInfoNew.BottomBanner> data;

    private Context context;

    public AdvertRvAdapter(Context context, int layoutResId, @Nullable List<MainInfoNew.BottomBanner> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfoNew.BottomBanner item) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, setMarginsTop(helper.getPosition()), 0, setMarginsBottom(helper.getPosition()));
        layoutParams.height = getItemHeight(helper.getPosition());
        // The first banner is 195dp wide; every later one takes the screen width less 223dp, e.g.
        // 1080px - 669px = 411px at density 3.
        layoutParams.width = helper.getPosition() == 0 ? CommonUtils.convertDIP2PX(context, 195) : App.SCREEN_WIDTH - CommonUtils.convertDIP2PX(context, 223);
        helper.getView(R.id.iv_image).setLayoutParams(layoutParams);
        //构建转换对象并设置
        CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 5));
        // Passing false for all four corners excludes none of them, so every corner gets the 5dp
        // radius.
        transformation.setExceptCorner(false, false, false, false);
        // DATA caches the downloaded source, so the corner transform is applied again from cache
        // on each bind; the same placeholder covers loading and failure.
        Glide.with(context).asBitmap()
                .load(item.getThumb())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(transformation).into((ImageView) helper.getView(R.id.iv_image));
    }

    /**
     * Left margin by banner count: 10dp for one banner, 8dp for three, 0 for any other count; pos
     * is not consulted.
     */
    public int setMarginsLeft(int pos) {
        int number = 0;
        switch (data.size()) {
            case 1:
                number = CommonUtils.convertDIP2PX(context, 10);
                break;
            case 3:
                number = CommonUtils.convertDIP2PX(context, 8);
                break;
        }
        return number;
    }

    /**
     * Right margin: 10dp for one banner; with three, 0 for the first and 12dp for the rest; 0 for
     * other counts.
     */
    public int setMarginsRight(int pos) {
        int number = 0;
        switch (data.size()) {
            case 1:
                number = CommonUtils.convertDIP2PX(context, 10);
                break;
            case 3:
                if (pos == 0) {
                    number = 0;
                } else {
                    number = CommonUtils.convertDIP2PX(context, 12);
                }
                break;
        }
        return number;
    }

    /**
     * With three banners these margins make positions 1 and 2 together as tall as position 0:
     * 15+94+0 plus 7+94+15 is 225dp, matching 15+195+15.
     */
    public int setMarginsTop(int pos) {
        int number = 0;
        switch (data.size()) {
            case 1:
                number = CommonUtils.convertDIP2PX(context, 15);
                break;
            case 3:
                if (pos == 0) {
                    number = CommonUtils.convertDIP2PX(context, 15);
                }
                else if (pos == 1) {
                    number = CommonUtils.convertDIP2PX(context, 15);
                } else if (pos == 2) {
                    number = CommonUtils.convertDIP2PX(context, 7);
                } else {
                    number = CommonUtils.convertDIP2PX(context, 10);
                }
                break;
        }
        return number;
    }

    public int setMarginsBottom(int pos) {
        int number = 0;
        switch (data.size()) {
            case 1:
                number = CommonUtils.convertDIP2PX(context, 15);
                break;
            case 3:
                // Positions 0 and 2 get 15dp below; position 1 gets none, so the gap between
                // positions 1 and 2 is only position 2's 7dp top margin.
                if (pos == 0 || pos == 2) {
                    number = CommonUtils.convertDIP2PX(context, 15);
                } else {
                    number = 0;
                }
                break;
        }
        return number;
    }

    /**
     * Returns the image height in pixels: 80dp for a single banner, 195dp for the first of three
     * and 94dp for the other two, 75dp for two, four or more, and 0 for an empty list.
     */
    public int getItemHeight(int pos) {
        int number = 0;

        switch (data.size()) {
            case 0:
                number = 0;
                break;
            case 1:
                number = CommonUtils.convertDIP2PX(context, 80);
                break;
            case 2:
                number = CommonUtils.convertDIP2PX(context, 75);
                break;
            case 3:
                if (pos == 0) {
                    number = CommonUtils.convertDIP2PX(context, 195);
                } else {
                    number = CommonUtils.convertDIP2PX(context, 94);
                }
                break;
            case 4:
                number = CommonUtils.convertDIP2PX(context, 75);
                break;
            default:
                number = CommonUtils.convertDIP2PX(context, 75);
                break;
        }
        return number;
    }
}
