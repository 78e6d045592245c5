/*
 * Connects GrouponListHolder's view fields to the views in its item layout, and clears them again.
 * The constructor looks up each id in the source view and assigns it to the holder's
 * package-visible field. The lookup fails with an exception if a view is missing or of another
 * type. Each @BindView field in the holder has a matching line here and in unbind, so adding or
 * renaming a bound view means changing all three places.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.RoundImageView;

public class GrouponListHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, which also marks the bindings as cleared.
     */
    private GrouponListHolder target;

    @UiThread
    public GrouponListHolder_ViewBinding(GrouponListHolder target, View source) {
        this.target = target;

        // The quoted description names the field in the exception message when the id is missing
        // from the layout or has the wrong type.
        target.ivAnchorThumb = Utils.findRequiredViewAsType(source, R.id.iv_anchor_thumb, "field 'ivAnchorThumb'", RoundImageView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_price_fee, "field 'tvPriceFee'", TextView.class);
        target.tvMarketPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_market_price_fee, "field 'tvMarketPriceFee'", TextView.class);
        target.ivOrderUserAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_order_user_avatar1, "field 'ivOrderUserAvatar1'", ImageView.class);
        target.ivOrderUserAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_order_user_avatar2, "field 'ivOrderUserAvatar2'", ImageView.class);
        target.ivOrderUserAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_order_user_avatar3, "field 'ivOrderUserAvatar3'", ImageView.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        target.tvSoldQuantityText = Utils.findRequiredViewAsType(source, R.id.tv_sold_quantity_text, "field 'tvSoldQuantityText'", TextView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrouponListHolder target = this.target;
        // A second call throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the item's views.
        target.ivAnchorThumb = null;
        target.ivStatus = null;
        target.tvName = null;
        target.tvPriceFee = null;
        target.tvMarketPriceFee = null;
        target.ivOrderUserAvatar1 = null;
        target.ivOrderUserAvatar2 = null;
        target.ivOrderUserAvatar3 = null;
        target.rlAvatar = null;
        target.tvSoldQuantityText = null;
        target.llRecommend = null;
    }
}
