/*
 * Binds MainInfo.New items into fixed-size product cards: every card is 140dp wide, the first and
 * last positions get wider outer margins, and an item whose id is -1 becomes a "see more" tile
 * instead of a product. Product cards load a thumbnail through Glide with a 5dp corner transform
 * and show the name and a ¥-prefixed price. The margin helpers read the adapter position and the
 * list kept from the constructor, so that list must be non-null and the same one the adapter
 * displays.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.view.View;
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

public class Goods3RvAdapter extends BaseQuickAdapter<MainInfo.New, BaseViewHolder> {
    private Context context;
    /**
     * Read only by setMarginsRight to find the last position, so it has to stay in step with the
     * list the base adapter shows.
     */
    private List<MainInfo.New> data;

    public Goods3RvAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<MainInfo.New> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfo.New item) {
        // An id of -1 marks the "see more" item instead of a real product
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin of -15 is in raw pixels, not dp, and applies only to the "see more" tile.
        // Example: at position 0 of a five-item list the card gets 8dp left, 0 right and 5dp
        // bottom.
        params.setMargins(setMarginsLeft(helper.getPosition()), item.getId() == -1 ? -15 : 0, setMarginsRight(helper.getPosition()), CommonUtils.convertDIP2PX(context, 5));
        params.width = CommonUtils.convertDIP2PX(context, 140);
        // The "see more" tile is 5dp taller than a product card (199dp against 194dp).
        params.height = item.getId() == -1 ? CommonUtils.convertDIP2PX(context, 199) : CommonUtils.convertDIP2PX(context, 194);
        helper.getView(R.id.l_goods1).setLayoutParams(params);
        // Both branches set both visibilities because holders are recycled; a holder reused from a
        // "see more" tile would otherwise keep l_goods hidden.
        if (item.getId() == -1) {
            helper.getView(R.id.l_goods).setVisibility(View.GONE);
            helper.getView(R.id.l_see_more).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.l_goods).setVisibility(View.VISIBLE);
            helper.getView(R.id.l_see_more).setVisibility(View.GONE);
            // A new transform is built on every bind, with a 5dp radius converted to pixels.
            CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 5));
            transformation.setExceptCorner(false, false, true, true);
            // DiskCacheStrategy.DATA caches the downloaded source data, so the centerCrop and
            // corner transform run again on each load.
            Glide.with(context)
                    .asBitmap()
                    .load(item.getMain_thumb_url()).placeholder(R.mipmap.bg_placeholder)
                    .error(R.mipmap.bg_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(transformation)
                    .into(((ImageView) helper.getView(R.id.iv_goods)));
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_price, "¥" + item.getPrice_fee());
        }
    }

    /**
     * Position 0 gets an 8dp leading gap and every other card gets 1dp, which is the spacing
     * between neighbouring cards.
     */
    public int setMarginsLeft(int position) {
        return position == 0 ? CommonUtils.convertDIP2PX(context, 8) : CommonUtils.convertDIP2PX(context, 1);
    }

    /**
     * Only the last position gets an 8dp trailing margin. Example: with 5 items, position 4 gets
     * 8dp and positions 0 to 3 get 0.
     */
    public int setMarginsRight(int position) {
        return position == data.size() - 1 ? CommonUtils.convertDIP2PX(context, 8) : 0;
    }
}
