/*
 * Binds GoodPaymentActivity's layout views into its fields and routes taps on two views to its
 * onClick. The constructor looks up each required view in source and casts it to the field's type.
 * It keeps the two clickable views so that unbind can detach their listeners. unbind then nulls
 * every field, listener and the target, and may be called only once.
 */
package com.norvenex.yuela.mvp.mine.goodspayment.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodPaymentActivity_ViewBinding<T extends GoodPaymentActivity> implements Unbinder {
    protected T target;

    private View view2131297237;
    private View view2131297168;

    @UiThread
    public GoodPaymentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class; the string only names the field in that error.
        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // tv_recharge is both a field and a click target. It is found once as a plain View, kept
        // for unbind, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        view2131297237 = view;
        // The debouncing listener suppresses rapid repeat taps. It forwards each accepted tap to
        // target.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // tv_detail is looked up only to attach its click listener; no field on the activity holds
        // it.
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
        view2131297168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here, because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topToolbar = null;
        target.tv01 = null;
        target.tvBalance = null;
        target.tvRecharge = null;
        target.recyclerview = null;
        target.refreshLayout = null;


        // Removing the listeners drops their references to target.
        view2131297237.setOnClickListener(null);
        view2131297237 = null;


        view2131297168.setOnClickListener(null);
        view2131297168 = null;


        this.target = null;
    }
}
