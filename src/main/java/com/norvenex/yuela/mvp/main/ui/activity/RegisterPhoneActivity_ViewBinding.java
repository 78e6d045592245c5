/*
 * Binds RegisterPhoneActivity's views for ButterKnife in the same way as the other bindings. It
 * finds nine views by id, and three of them (tv_code, tv_login and tv_phone_area) get debounced
 * listeners that call onViewClicked. unbind nulls the fields, detaches those three listeners and
 * throws if it is called twice.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
    private RegisterPhoneActivity target;
    /**
     * These copies outlive the target's fields during unbind so that the listeners can still be
     * removed.
     */
    private View codeView;
    private View loginView;
    private View phoneAreaView;

    @UiThread
    public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        codeView = view;
        // Repeated taps are dropped until the main thread re-enables the listener, so one burst of
        // taps makes one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_area, "field 'tvPhoneArea' and method 'onViewClicked'");
        target.tvPhoneArea = Utils.castView(view, R.id.tv_phone_area, "field 'tvPhoneArea'", TextView.class);
        phoneAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last, but it is still required: a layout without tv_type makes the constructor
        // throw.
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterPhoneActivity target = this.target;
        // A null target means unbind has already run, so the second call fails here before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.rlCode = null;
        target.tvLogin = null;
        target.tvPhoneArea = null;
        target.tv_type = null;

        // The listeners capture the target, so detaching them releases the activity from these
        // views.
        codeView.setOnClickListener(null);
        codeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        phoneAreaView.setOnClickListener(null);
        phoneAreaView = null;
    }
}
