/*
 * Assigns HelpListHolder's title view and nested RecyclerView from the item layout, throwing if
 * either id is missing or mistyped.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class HelpListHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind throws.
     */
    private HelpListHolder target;

    @UiThread
    public HelpListHolder_ViewBinding(HelpListHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlv = null;
    }
}
