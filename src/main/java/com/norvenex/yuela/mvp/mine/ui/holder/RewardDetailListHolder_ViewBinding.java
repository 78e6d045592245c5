/*
 * Connects RewardDetailListHolder's annotated views to one row layout and clears them again on
 * unbind. Five fields are type-checked text views, and the divider is taken as a plain View.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class RewardDetailListHolder_ViewBinding implements Unbinder {
    private RewardDetailListHolder holder;

    @UiThread
    public RewardDetailListHolder_ViewBinding(RewardDetailListHolder target, View source) {
        this.holder = target;

        // Each lookup throws with the quoted field name if the id is missing or the view is not a
        // TextView.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
        // The field is a plain View, so no cast check is made and any view type with this id is
        // accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardDetailListHolder target = holder;
        // A repeated unbind throws, since the first unbind nulls holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        // Every field, including the divider, is nulled so the holder keeps no reference to the
        // row's views.
        target.tvType = null;
        target.tvTitle = null;
        target.tvCreatedAt = null;
        target.tvMoney = null;
        target.tvExtra = null;
        target.line = null;
    }
}
