/*
 * Wires MyFriendsActivity to its inflated layout. The constructor looks up the title, the friends
 * list and the refresh layout by id and stores them in the activity's fields. It also routes the
 * back view's clicks to onViewClicked. unbind may run only once; afterwards the fields are null
 * and the back view has no listener.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds MyFriendsActivity's fields and the back click to views in the source tree.
 */
public class MyFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a second unbind finds null and throws instead of clearing the
     * fields twice.
     */
    private MyFriendsActivity target;

    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View toolbarBackView;

    @UiThread
    public MyFriendsActivity_ViewBinding(MyFriendsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the member in that error.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.rlvFriends = Utils.findRequiredViewAsType(source, R.id.rlv_friends, "field 'rlvFriends'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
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
        MyFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.rlvFriends = null;
        target.smartRefresh = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
