/*
 * Looks up the fragment's three bound views in the inflated layout and assigns them to its fields,
 * then nulls them on unbind. Each lookup is required, so a missing id fails during construction.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AppraiseOrderFragment_ViewBinding<T extends AppraiseOrderFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AppraiseOrderFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layoutNoContent = Utils.findRequiredView(source, R.id.layout_no_content, "field 'layoutNoContent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once: target is nulled at the end, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerview = null;
        target.refreshLayout = null;
        target.layoutNoContent = null;

        this.target = null;
    }
}
