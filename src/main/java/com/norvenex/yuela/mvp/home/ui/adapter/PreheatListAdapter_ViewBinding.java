/*
 * ButterKnife binding class for PreheatListAdapter: the constructor gives each annotated field the
 * view with the matching id under source, and unbind clears them. Each ButterKnife.bind call on
 * the adapter creates a new instance, and each instance rewrites the same eight fields.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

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

public class PreheatListAdapter_ViewBinding implements Unbinder {
    private PreheatListAdapter target;

    @UiThread
    public PreheatListAdapter_ViewBinding(PreheatListAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing under source or the view is not of the given class.
        target.ivAnchorThumb = Utils.findRequiredViewAsType(source, R.id.iv_anchor_thumb, "field 'ivAnchorThumb'", RoundImageView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvDiscountNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_num, "field 'tvDiscountNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPriceFeePrefix = Utils.findRequiredViewAsType(source, R.id.tv_price_fee_prefix, "field 'tvPriceFeePrefix'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_price_fee, "field 'tvPriceFee'", TextView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreheatListAdapter target = this.target;
        // A second unbind on the same instance throws here, because the target reference is
        // cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAnchorThumb = null;
        target.ivStatus = null;
        target.tvDiscountNum = null;
        target.tvName = null;
        target.tvPriceFeePrefix = null;
        target.tvUnit = null;
        target.tvPriceFee = null;
        target.llRecommend = null;
    }
}
