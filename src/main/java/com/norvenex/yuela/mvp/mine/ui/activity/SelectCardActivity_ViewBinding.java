/*
 * Binds SelectCardActivity's title and bank list by id and routes the back view's click to
 * onViewClicked, which finishes the activity. unbind clears the two fields and the listener, and
 * throws if called twice.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

/**
 * Binds SelectCardActivity's title and bank list, and the back click.
 */
public class SelectCardActivity_ViewBinding implements Unbinder {
    private SelectCardActivity target;

    /**
     * Held only to remove its click listener in unbind.
     */
    private View toolbarBackView;

    @UiThread
    public SelectCardActivity_ViewBinding(SelectCardActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // Throws if the layout lacks rlv_bank or it is not a RecyclerView, so initData can use the
        // field without a null check.
        target.rlvBank = Utils.findRequiredViewAsType(source, R.id.rlv_bank, "field 'rlvBank'", RecyclerView.class);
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
        SelectCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.rlvBank = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
