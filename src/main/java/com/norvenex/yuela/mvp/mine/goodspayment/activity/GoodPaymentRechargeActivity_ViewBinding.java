/*
 * Connects tv_submit in the activity layout to GoodPaymentRechargeActivity.onClick through a
 * debouncing listener. It keeps that view so unbind can remove the listener. No fields are set on
 * the activity, and unbind may run only once.
 */
package com.norvenex.yuela.mvp.mine.goodspayment.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class GoodPaymentRechargeActivity_ViewBinding<T extends GoodPaymentRechargeActivity> implements Unbinder {
    protected T target;

    private View view2131297265;

    @UiThread
    public GoodPaymentRechargeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The string only describes this binding in the error thrown when tv_submit is absent from
        // source.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view2131297265 = view;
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
        // Throws on a second call, because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        view2131297265.setOnClickListener(null);
        view2131297265 = null;


        this.target = null;
    }
}
