/*
 * Binds AddressAddActivity's views to its fields and sends clicks on the region row, default
 * toggle, submit and delete views to onViewClicked. The constructor looks up each view in source,
 * and any required id that is missing or of the wrong type fails. unbind reverses the binding
 * once, clearing the fields and detaching the listeners.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OptingView;

public class AddressAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private AddressAddActivity target;

    /**
     * Clickable views are kept only so unbind can remove the listeners installed on them.
     */
    private View areaView;
    private View defaultView;
    private View addView;
    private View deleteView;

    @UiThread
    public AddressAddActivity_ViewBinding(AddressAddActivity target, View source) {
        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cetName = Utils.findRequiredViewAsType(source, R.id.cet_name, "field 'cetName'", ClearEditText.class);
        target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
        // Clickable views are found untyped and then cast, because the same view fills a field and
        // takes a listener; the message names both uses.
        View ov_area = Utils.findRequiredView(source, R.id.ov_area, "field 'ovArea' and method 'onViewClicked'");
        target.ovArea = Utils.castView(ov_area, R.id.ov_area, "field 'ovArea'", OptingView.class);
        areaView = ov_area;
        // Forwards the clicked view itself so onViewClicked can switch on its id.
        ov_area.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.cetAddress = Utils.findRequiredViewAsType(source, R.id.cet_address, "field 'cetAddress'", ClearEditText.class);
        View cb_default = Utils.findRequiredView(source, R.id.cb_default, "field 'cbDefault' and method 'onViewClicked'");
        target.cbDefault = Utils.castView(cb_default, R.id.cb_default, "field 'cbDefault'", TextView.class);
        defaultView = cb_default;
        cb_default.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View tv_add = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(tv_add, R.id.tv_add, "field 'tvAdd'", TextView.class);
        addView = tv_add;
        tv_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        View tv_delete = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(tv_delete, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = tv_delete;
        tv_delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressAddActivity target = this.target;
        // Clearing target first makes unbind work only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.cetName = null;
        target.cetPhone = null;
        target.ovArea = null;
        target.cetAddress = null;
        target.cbDefault = null;
        target.tvAdd = null;
        target.toolbarBack = null;
        target.tvToolbarRight = null;
        target.tvDelete = null;
        target.tvTip = null;

        // Detaching the listeners stops these views from keeping the activity reachable through
        // the listener objects, which capture it.
        areaView.setOnClickListener(null);
        areaView = null;
        defaultView.setOnClickListener(null);
        defaultView = null;
        addView.setOnClickListener(null);
        addView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
