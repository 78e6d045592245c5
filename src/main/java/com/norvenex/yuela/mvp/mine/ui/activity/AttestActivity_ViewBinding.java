/*
 * Binds AttestActivity's views from the given root by resource id, checking that each view exists
 * and has the expected type, and routes clicks on the seven tappable views to onViewClicked. Each
 * clickable view is also kept in a field so that unbind can detach its listener. Construction runs
 * on the UI thread before the activity uses its view fields. unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AttestActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private AttestActivity target;

    private View ivZClickView;
    private View tvZClickView;
    private View clZClickView;
    private View ivFClickView;
    private View tvFClickView;
    private View clFClickView;
    private View nextClickView;

    @UiThread
    public AttestActivity_ViewBinding(AttestActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or has another type, and the
        // description string names the field in that error.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, 2131232577, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131232142, "field 'toolbar'", Toolbar.class);
        View view = Utils.findRequiredView(source, 2131231328, "field 'ivZ' and method 'onViewClicked'");
        target.ivZ = Utils.castView(view, 2131231328, "field 'ivZ'", ImageView.class);
        ivZClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked
        // once; the clicked view is passed along so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131232628, "field 'tvZ' and method 'onViewClicked'");
        target.tvZ = Utils.castView(view, 2131232628, "field 'tvZ'", TextView.class);
        tvZClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131230952, "field 'clZ' and method 'onViewClicked'");
        target.clZ = Utils.castView(view, 2131230952, "field 'clZ'", ConstraintLayout.class);
        clZClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231213, "field 'ivF' and method 'onViewClicked'");
        target.ivF = Utils.castView(view, 2131231213, "field 'ivF'", ImageView.class);
        ivFClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131232291, "field 'tvF' and method 'onViewClicked'");
        target.tvF = Utils.castView(view, 2131232291, "field 'tvF'", TextView.class);
        tvFClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131230931, "field 'clF' and method 'onViewClicked'");
        target.clF = Utils.castView(view, 2131230931, "field 'clF'", ConstraintLayout.class);
        clFClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvNext also goes through onViewClicked, where its id triggers the submit.
        view = Utils.findRequiredView(source, 2131232396, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, 2131232396, "field 'tvNext'", TextView.class);
        nextClickView = view;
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
        AttestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of touching views that have
        // already been released.
        this.target = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.ivZ = null;
        target.tvZ = null;
        target.clZ = null;
        target.ivF = null;
        target.tvF = null;
        target.clF = null;
        target.tvNext = null;
        // Removing each listener stops the view from keeping a reference back to the activity.
        ivZClickView.setOnClickListener(null);
        ivZClickView = null;
        tvZClickView.setOnClickListener(null);
        tvZClickView = null;
        clZClickView.setOnClickListener(null);
        clZClickView = null;
        ivFClickView.setOnClickListener(null);
        ivFClickView = null;
        tvFClickView.setOnClickListener(null);
        tvFClickView = null;
        clFClickView.setOnClickListener(null);
        clFClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
    }
}
