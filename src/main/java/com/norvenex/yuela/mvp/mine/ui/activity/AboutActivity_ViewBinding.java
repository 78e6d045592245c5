/*
 * Wires AboutActivity's views to its fields and its click handler, and undoes that later. The
 * constructor looks up each id in the given root view and stores the result in the matching target
 * field. For the three clickable rows it also keeps its own reference and attaches a listener that
 * forwards to target.onViewClicked. unbind clears the target fields, then detaches those three
 * listeners, and it succeeds only once per binding.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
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

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how a second unbind is
     * detected.
     */
    private AboutActivity target;

    /**
     * Kept so that unbind can still detach the listener after it has nulled the target's ovUpdate
     * field.
     */
    private View ovUpdateView;
    private View ovProtocolView;
    private View ovAgreementView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // or the view has another type, so a layout change shows up here rather than later as a
        // null.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // Clickable rows are found and cast in two steps so that the untyped view can be kept for
        // unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.ov_update, "field 'ovUpdate' and method 'onViewClicked'");
        target.ovUpdate = Utils.castView(view, R.id.ov_update, "field 'ovUpdate'", OptingView.class);
        ovUpdateView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor's target parameter, not the field, so only
                // removing the listener in unbind drops this reference to the activity.
                target.onViewClicked(v);
            }
        });
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ov_protocol, "field 'ovProtocol' and method 'onViewClicked'");
        target.ovProtocol = Utils.castView(view, R.id.ov_protocol, "field 'ovProtocol'", OptingView.class);
        ovProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ov_agreement, "field 'ovAgreement' and method 'onViewClicked'");
        target.ovAgreement = Utils.castView(view, R.id.ov_agreement, "field 'ovAgreement'", OptingView.class);
        ovAgreementView = view;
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
        AboutActivity target = this.target;
        // A repeated call fails here because the first call already set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.tvIcon = null;
        target.tvVersion = null;
        target.ovUpdate = null;
        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarRight = null;
        target.ovProtocol = null;
        target.ovAgreement = null;

        // Listeners are removed through the views held in this class, because the target's own
        // fields were nulled just above.
        ovUpdateView.setOnClickListener(null);
        ovUpdateView = null;
        ovProtocolView.setOnClickListener(null);
        ovProtocolView = null;
        ovAgreementView.setOnClickListener(null);
        ovAgreementView = null;
    }
}
