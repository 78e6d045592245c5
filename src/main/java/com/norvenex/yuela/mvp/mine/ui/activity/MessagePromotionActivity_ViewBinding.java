/*
 * Finds MessagePromotionActivity's title and empty-text views by id and connects toolbar_back to
 * onViewClicked through a debounced listener. toolbar_back is kept only in this object, not on the
 * activity, so unbind can reach it again. Calling unbind a second time throws.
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
 * Binds MessagePromotionActivity's title and empty text, and the back click.
 */
public class MessagePromotionActivity_ViewBinding implements Unbinder {
    private MessagePromotionActivity target;

    private View toolbarBackView;

    @UiThread
    public MessagePromotionActivity_ViewBinding(MessagePromotionActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // The description names only the method, because no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        toolbarBackView = view;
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
        MessagePromotionActivity target = this.target;
        // This check sits before target is nulled, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.tvEmpty = null;

        // Clears the listener, which captured the activity, so the view no longer references it
        // after unbind.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
