/*
 * Finds each view the activity declares, casts it to the field's type and assigns it to the
 * activity's fields. It also attaches debounced click listeners to the search field and the
 * toolbar back view, and both forward to onViewClicked. unbind reverses this: it nulls the
 * activity's fields, detaches both listeners and refuses a second call. It is built on the UI
 * thread from a root view that must contain every listed id.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotBrandListActivity_ViewBinding implements Unbinder {
    private HotBrandListActivity target;
    /**
     * Only the two clickable views are kept, so unbind can remove their listeners.
     */
    private View etSearchView;
    private View toolbarBackView;

    @UiThread
    public HotBrandListActivity_ViewBinding(final HotBrandListActivity target, View source) {
        this.target = target;

        View view;
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        // One required lookup serves both the field and the click handler; the description names
        // both if the id is missing.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        etSearchView = view;
        // The debouncing listener filters rapid repeat clicks before onViewClicked applies its own
        // SingleClick and DoubleUtils checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    }

    /**
     * The target is cleared first, so a second call throws IllegalStateException. After this the
     * activity's view fields are null, which the activity's null checks on ivShare and srlRefresh
     * tolerate.
     */
    @Override
    @CallSuper
    public void unbind() {
        HotBrandListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.etSearch = null;
        target.llSearch = null;
        target.rlv = null;
        target.scrollView = null;
        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.ivShare = null;
        target.srlRefresh = null;

        // Detaching the listeners drops their references to the activity through target.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
