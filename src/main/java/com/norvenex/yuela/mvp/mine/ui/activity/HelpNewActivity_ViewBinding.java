/*
 * Binds the views of HelpNewActivity onto its fields and routes clicks on four of them to
 * onViewClicked; unbind reverses both. Plain views are looked up and cast in one step. The four
 * clickable views are looked up as View, cast for the activity field, kept in fields of this class
 * and given a click listener. A missing view or a wrong type throws during construction. The
 * message string names the field and, for clickable views, also the method.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HelpNewActivity_ViewBinding implements Unbinder {
    private HelpNewActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * activity's fields have already been set to null.
     */
    private View viewTvGif;

    private View viewTvFeedback;

    private View viewTvCash;

    private View viewTvKf;

    @UiThread
    public HelpNewActivity_ViewBinding(final HelpNewActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; it is stored in the matching field before the
        // next lookup overwrites it.
        View view;
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_gif, "field 'tvGif' and method 'onViewClicked'");
        target.tvGif = Utils.castView(view, R.id.tv_gif, "field 'tvGif'", TextView.class);
        viewTvGif = view;
        // The debouncing listener filters rapid repeated clicks and passes the rest to
        // onViewClicked, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
        target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        viewTvFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
        target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
        viewTvCash = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
        target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
        viewTvKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clButtom = Utils.findRequiredViewAsType(source, R.id.cl_buttom, "field 'clButtom'", ConstraintLayout.class);
        target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar_2, "field 'toolbar2'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpNewActivity target = this.target;
        // A second unbind fails here instead of touching the cleared activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later unbind throws from the check above.
        this.target = null;

        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.tvGif = null;
        target.tvFeedback = null;
        target.tabLayout = null;
        target.rlv = null;
        target.smartRefresh = null;
        target.appBar = null;
        target.tvCash = null;
        target.tvKf = null;
        target.clButtom = null;
        target.toolbar2 = null;

        // Removing the listeners stops a late click from reaching the activity after unbind, since
        // each listener captured target.
        viewTvGif.setOnClickListener(null);
        viewTvGif = null;
        viewTvFeedback.setOnClickListener(null);
        viewTvFeedback = null;
        viewTvCash.setOnClickListener(null);
        viewTvCash = null;
        viewTvKf.setOnClickListener(null);
        viewTvKf = null;
    }
}
