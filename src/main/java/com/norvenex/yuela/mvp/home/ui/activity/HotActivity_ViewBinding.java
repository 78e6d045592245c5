/*
 * Connects HotActivity's annotated fields to views in its layout. The constructor looks up each
 * required view by id, casts it to the field's type, and wires ivBack's clicks through a
 * debouncing listener to onViewClicked. unbind clears every field and the click listener and may
 * run only once.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class HotActivity_ViewBinding implements Unbinder {
    private HotActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View ivBackView;

    @UiThread
    public HotActivity_ViewBinding(final HotActivity target, View source) {
        this.target = target;

        View view;
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops clicks that arrive too soon after the previous one before
        // calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlvGroup = Utils.findRequiredViewAsType(source, R.id.rlvGroup, "field 'rlvGroup'", RecyclerView.class);
        target.rlvCustom = Utils.findRequiredViewAsType(source, R.id.rlvCustom, "field 'rlvCustom'", RecyclerView.class);
        target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlvProduct, "field 'rlvProduct'", RecyclerView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlBack = null;
        target.toolbar = null;
        target.rlvGroup = null;
        target.rlvCustom = null;
        target.rlvProduct = null;
        target.ivShare = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
