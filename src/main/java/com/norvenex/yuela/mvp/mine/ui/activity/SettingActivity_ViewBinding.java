/*
 * Binds SettingActivity's exit and cache text views, and gives six views a debouncing click
 * listener that calls onViewClicked, leaving the activity to tell them apart by id. The exit text
 * is both a field and a click source. The other five rows are click-only and go through the shared
 * onClick helper. unbind nulls the fields, removes all six listeners, and may run only once.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

/**
 * Binds SettingActivity's fields and sends the clicks of its entries to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View rPersonalView;
    private View tvExitView;
    private View rAccountView;
    private View rCacheView;
    private View rFeedbackView;
    private View rAboutView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a View and then cast, since it is needed both as the tvExit field and as a
        // click target.
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        tvExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        rPersonalView = onClick(source, R.id.r_personal, target);
        rAccountView = onClick(source, R.id.r_account, target);
        rCacheView = onClick(source, R.id.r_cache, target);
        rFeedbackView = onClick(source, R.id.r_feedback, target);
        rAboutView = onClick(source, R.id.r_about, target);
    }

    /**
     * Finds a required view, attaches the listener and returns the view, so the caller can keep it
     * for unbind.
     */
    private static View onClick(View source, int id, final SettingActivity target) {
        View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return view;
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExit = null;
        target.tvCache = null;

        // All six were set in the constructor, so none is null here on the first unbind.
        for (View view : new View[]{rPersonalView, tvExitView, rAccountView, rCacheView, rFeedbackView, rAboutView}) {
            view.setOnClickListener(null);
        }
        rPersonalView = null;
        tvExitView = null;
        rAccountView = null;
        rCacheView = null;
        rFeedbackView = null;
        rAboutView = null;
    }
}
