/*
 * Binds BalanceActivity's views from the given root by resource id, checking that each view exists
 * and has the expected type, and routes taps on the rules text to onViewClicked. Only that one
 * view gets a listener, and it is kept in rulesClickView so that unbind can detach it. unbind
 * clears every bound field and throws if it is called twice.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.widget.MoneyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BalanceActivity_ViewBinding implements Unbinder {
    private BalanceActivity target;

    /**
     * Held only so that unbind can remove the rules listener.
     */
    private View rulesClickView;

    @UiThread
    public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, 2131232577, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131232142, "field 'toolbar'", Toolbar.class);
        target.mtvBalanceNum = Utils.findRequiredViewAsType(source, 2131231604, "field 'mtvBalanceNum'", MoneyTextView.class);
        View view = Utils.findRequiredView(source, 2131232499, "field 'tvRules' and method 'onViewClicked'");
        target.tvRules = Utils.castView(view, 2131232499, "field 'tvRules'", TextView.class);
        rulesClickView = view;
        // The tap is debounced here, and the activity also runs its own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rlvRecord = Utils.findRequiredViewAsType(source, 2131231940, "field 'rlvRecord'", RecyclerView.class);
        target.ivLeftBack = Utils.findRequiredViewAsType(source, 2131231236, "field 'ivLeftBack'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, 2131232144, "field 'toolbarBack'", LinearLayout.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, 2131232576, "field 'tvToolbarRight'", TextView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, 2131232007, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the bindings as released, so a repeat unbind throws.
        this.target = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.mtvBalanceNum = null;
        target.tvRules = null;
        target.rlvRecord = null;
        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarRight = null;
        target.smartRefresh = null;
        rulesClickView.setOnClickListener(null);
        rulesClickView = null;
    }
}
