/*
 * Wires the withdrawal screen's views into the activity's fields and undoes that in unbind. The
 * constructor looks up each id in source; for the four clickable views it also keeps the view and
 * attaches a debouncing listener that forwards to onViewClicked. unbind clears the fields, removes
 * those four listeners and drops the stored views, and it may run only once.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class WithdrawFetchActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so it also records whether the bindings are still live.
     */
    private WithdrawFetchActivity target;

    /**
     * These references exist only so unbind can remove the click listeners.
     */
    private View viewToolbarRight;
    private View viewOvBank;
    private View viewAll;
    private View viewFetch;

    @UiThread
    public WithdrawFetchActivity_ViewBinding(final WithdrawFetchActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // A lookup and a separate cast are used because the same view also gets a listener; the
        // description names the field and the method, so an error for a missing id mentions both.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
        target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        viewToolbarRight = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before onViewClicked runs
        // its own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ov_bank, "field 'ovBank' and method 'onViewClicked'");
        target.ovBank = Utils.castView(view, R.id.ov_bank, "field 'ovBank'", OptingView.class);
        viewOvBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoldTag = Utils.findRequiredViewAsType(source, R.id.tv_gold_tag, "field 'tvGoldTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fetch, "field 'tvFetch' and method 'onViewClicked'");
        target.tvFetch = Utils.castView(view, R.id.tv_fetch, "field 'tvFetch'", TextView.class);
        viewFetch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views only need the typed lookup, which fails if the id is missing or the
        // view has another type.
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.tvCurrentGold = Utils.findRequiredViewAsType(source, R.id.tv_current_gold, "field 'tvCurrentGold'", TextView.class);
        target.etInputGold = Utils.findRequiredViewAsType(source, R.id.et_input_gold, "field 'etInputGold'", EditText.class);
        target.tvGoldTip = Utils.findRequiredViewAsType(source, R.id.tv_gold_tip, "field 'tvGoldTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawFetchActivity target = this.target;
        // A second unbind fails here instead of setting fields to null again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to the views.
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.ovBank = null;
        target.tvGoldTag = null;
        target.tvAll = null;
        target.tvFetch = null;
        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvCurrentGold = null;
        target.etInputGold = null;
        target.tvGoldTip = null;

        // Each listener is removed before its stored view reference is dropped.
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;
        viewOvBank.setOnClickListener(null);
        viewOvBank = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewFetch.setOnClickListener(null);
        viewFetch = null;
    }
}
