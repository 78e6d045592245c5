/*
 * Binds new-arrival goods as 140 by 194dp cards in a row. convert sets each card's size and its
 * margins by position. It then loads the thumbnail as a bitmap with Glide, center-cropped and
 * passed through CornerTransform, and fills in the name and a ¥-prefixed price. The first card
 * gets an 8dp left margin and the others 1dp, and only the last card gets an 8dp right margin.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.MainInfo;
import com.norvenex.yuela.utils.CommonUtils;
import com.norvenex.yuela.utils.CornerTransform;
import com.norvenex.yuela.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class Goods1RvAdapter extends BaseQuickAdapter<MainInfo.New,BaseViewHolder>{

    private Context context;
    /**
     * The constructor's list is kept here so setMarginsRight can detect the last position.
     */
    private List<MainInfo.New>  data;
    public Goods1RvAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<MainInfo.New> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfo.New item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(setMarginsLeft(helper.getPosition()), 0, setMarginsRight(helper.getPosition()), CommonUtils.convertDIP2PX(context, 5));
        params.width = CommonUtils.convertDIP2PX(context,140);
        params.height = CommonUtils.convertDIP2PX(context,194);

        helper.getView(R.id.l_goods1).setLayoutParams(params);

        // The corner radius is 5dp, converted to pixels with DensityUtils; the next call sets
        // CornerTransform's per-corner flags.
        CornerTransform cornerTransform = new CornerTransform(context, DensityUtils.dp2px(context, 5));
        cornerTransform.setExceptCorner(false, false, true, true);
        // asBitmap is used so the bitmap transform gets a decoded bitmap to work on.
        Glide.with(context)
                .asBitmap()
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(cornerTransform)
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_price,"¥"+item.getPrice_fee());
    }

    public int setMarginsLeft(int position) {
        if (position == 0) {
            return CommonUtils.convertDIP2PX(context, 8);
        } else {
            return CommonUtils.convertDIP2PX(context, 1);
        }
    }

    public int setMarginsRight(int position) {
        // Example: with 6 goods, only position 5 gets the 8dp right margin. With a single item,
        // position 0 gets 8dp on both sides.
        return (position == data.size() - 1) ? CommonUtils.convertDIP2PX(context, 8) : 0;
    }

}
