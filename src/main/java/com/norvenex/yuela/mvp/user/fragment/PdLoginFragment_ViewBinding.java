/*
 * Wires the login fragment's views from an inflated layout onto the target's fields, and sends
 * clicks on the login button and the forget-password label to the target's OnClick. The
 * constructor keeps both clickable views in fields so that unbind can remove their listeners
 * later. unbind undoes every binding and clears target, so it can run only once per binding
 * object.
 */
package com.norvenex.yuela.mvp.user.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearableEditText;
import com.norvenex.yuela.widget.OnekeyEditTextView;

public class PdLoginFragment_ViewBinding<T extends PdLoginFragment> implements Unbinder {
    protected T target;

    private View btnLoginView;
    private View tvForgetPasswordView;

    @UiThread
    public PdLoginFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'buttonLogin' and method 'OnClick'");
        target.buttonLogin = Utils.castView(view, R.id.btn_login, "field 'buttonLogin'", TextView.class);
        // Held only so unbind can detach the listener; the fragment field alone would not reach
        // the forget-password view.
        btnLoginView = view;
        // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap on login reaches
        // OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.etPd = Utils.findRequiredViewAsType(source, R.id.et_pd, "field 'etPd'", OnekeyEditTextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
        // This view gets only a click handler and no field on the target.
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'OnClick'");
        tvForgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind lands here because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.buttonLogin = null;
        target.etPd = null;
        target.etPhone = null;

        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvForgetPasswordView.setOnClickListener(null);
        tvForgetPasswordView = null;

        this.target = null;
    }
}
