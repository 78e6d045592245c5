/*
 * Binds NoteFindChildFragment's list and refresh layout from the inflated view, and clears them
 * again on unbind.
 */
package com.norvenex.yuela.mvp.note.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoteFindChildFragment_ViewBinding implements Unbinder {
    private NoteFindChildFragment target;

    @UiThread
    public NoteFindChildFragment_ViewBinding(NoteFindChildFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with that id is missing or has the wrong type,
        // so a layout without either view fails at bind time.
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteFindChildFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvList = null;
        target.smartRefresh = null;
    }
}
