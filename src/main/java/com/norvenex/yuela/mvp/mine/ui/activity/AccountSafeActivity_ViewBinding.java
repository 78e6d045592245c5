/*
 * Binds AccountSafeActivity's toolbar title, toolbar and two rows. The constructor looks up each
 * id in the root view, stores it in the target, keeps the two clickable rows here, and gives each
 * one a debouncing listener that calls target.onViewClicked. unbind nulls the target fields and
 * removes both listeners, and it throws if it is called again.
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

public class AccountSafeActivity_ViewBinding implements Unbinder {
    private AccountSafeActivity target;

    /**
     * Kept here so that unbind can remove the listener after the matching target field has been
     * nulled.
     */
    private View ovAccountBindView;
    private View ovEditPwdView;

    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A missing ov_account_bind id, or a view that cannot be cast to OptingView, throws with
        // this description rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.ov_account_bind, "field 'ovAccountBind' and method 'onViewClicked'");
        target.ovAccountBind = Utils.castView(view, R.id.ov_account_bind, "field 'ovAccountBind'", OptingView.class);
        ovAccountBindView = view;
        // The debouncing listener drops rapid repeat taps, so the binding screen is not launched
        // twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ov_edit_pwd, "field 'ovEditPwd' and method 'onViewClicked'");
        target.ovEditPwd = Utils.castView(view, R.id.ov_edit_pwd, "field 'ovEditPwd'", OptingView.class);
        ovEditPwdView = view;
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
        AccountSafeActivity target = this.target;
        // The target is cleared before anything else, so a second unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.ovAccountBind = null;
        target.ovEditPwd = null;

        ovAccountBindView.setOnClickListener(null);
        ovAccountBindView = null;
        ovEditPwdView.setOnClickListener(null);
        ovEditPwdView = null;
    }
}
