/*
 * Binds AccountBindActivity's toolbar title, toolbar and two rows, and forwards clicks on both
 * rows to onViewClicked through debouncing listeners. The constructor stores each view in the
 * target and keeps the two clickable ones here as well. unbind nulls the target fields, removes
 * those listeners and refuses a second call.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class AccountBindActivity_ViewBinding implements Unbinder {
    private AccountBindActivity target;

    /**
     * Held apart from target.ovPhone because unbind nulls the target fields before it removes the
     * listeners.
     */
    private View ovPhoneView;
    private View ovWxView;

    @UiThread
    public AccountBindActivity_ViewBinding(AccountBindActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description string is what the exception message reports if ov_phone is missing from
        // the source view or its cast fails.
        view = Utils.findRequiredView(source, R.id.ov_phone, "field 'ovPhone' and method 'onViewClicked'");
        target.ovPhone = Utils.castView(view, R.id.ov_phone, "field 'ovPhone'", OptingView.class);
        ovPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ov_wx, "field 'ovWx' and method 'onViewClicked'");
        target.ovWx = Utils.castView(view, R.id.ov_wx, "field 'ovWx'", OptingView.class);
        ovWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountBindActivity target = this.target;
        // Checked first, so a repeated unbind fails before it touches views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.ovPhone = null;
        target.ovWx = null;

        ovPhoneView.setOnClickListener(null);
        ovPhoneView = null;
        ovWxView.setOnClickListener(null);
        ovWxView = null;
    }
}
