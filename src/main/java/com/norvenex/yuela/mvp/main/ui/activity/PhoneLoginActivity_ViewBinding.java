/*
 * Binds PhoneLoginActivity's views and click handlers for ButterKnife, then undoes both in unbind.
 * The constructor finds each view by id in the source view, casts it to the field's type and
 * stores it on the target. Nine clickable views also go into private fields and get debounced
 * listeners that all call the target's onViewClicked. The constructor must run on the UI thread
 * after the layout exists. unbind clears the target's fields and detaches the listeners, and a
 * second call throws.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Also acts as the bound flag: unbind sets it to null, and a later call sees null and refuses
     * to run.
     */
    private PhoneLoginActivity target;
    /**
     * Each clickable view is kept here as well as on the target because unbind nulls the target's
     * fields first and still needs these references to remove the listeners.
     */
    private View quickLoginView;
    private View pwdLoginView;
    private View codeView;
    private View forgetPwdView;
    private View loginView;
    private View tipsView;
    private View ruleView;
    private View severRuleView;
    private View phoneAreaView;

    @UiThread
    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is found untyped first so the same instance can be
        // cast into the field and also given a listener.
        View view;
        // If the id is absent, or the view has a different type, this throws with the quoted
        // description in the message, so a layout mismatch fails here.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description names both the field and the handler, so a missing-view error shows both
        // uses of the id.
        view = Utils.findRequiredView(source, R.id.tv_quick_login, "field 'tvQuickLogin' and method 'onViewClicked'");
        target.tvQuickLogin = Utils.castView(view, R.id.tv_quick_login, "field 'tvQuickLogin'", TextView.class);
        quickLoginView = view;
        // The debouncing listener ignores further taps until the main thread re-enables it, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call this same handler, and it tells them apart by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
        target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
        pwdLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views have no click handler, so they are found and cast in one step.
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClicked'");
        target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
        tipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sever_rule, "field 'tvSeverRule' and method 'onViewClicked'");
        target.tvSeverRule = Utils.castView(view, R.id.tv_sever_rule, "field 'tvSeverRule'", TextView.class);
        severRuleView = view;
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
        // Bound only as a field; no listener is attached.
        target.cbOk = Utils.findRequiredViewAsType(source, R.id.cb_ok, "field 'cbOk'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneLoginActivity target = this.target;
        // Checking first means a repeated unbind throws before it changes any state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views.
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.tvQuickLogin = null;
        target.tvPwdLogin = null;
        target.llTip = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.rlCode = null;
        target.tvForgetPwd = null;
        target.tvLogin = null;
        target.tvTips = null;
        target.tvRule = null;
        target.tvSeverRule = null;
        target.tvPhoneArea = null;
        target.cbOk = null;

        // Each anonymous listener captures the target, so removing it breaks the link from the
        // view back to the activity.
        quickLoginView.setOnClickListener(null);
        quickLoginView = null;
        pwdLoginView.setOnClickListener(null);
        pwdLoginView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        tipsView.setOnClickListener(null);
        tipsView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
        severRuleView.setOnClickListener(null);
        severRuleView = null;
        phoneAreaView.setOnClickListener(null);
        phoneAreaView = null;
    }
}
