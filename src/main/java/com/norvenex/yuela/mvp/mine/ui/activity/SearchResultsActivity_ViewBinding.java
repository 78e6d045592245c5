/*
 * Connects SearchResultsActivity to its layout by filling every view field from the source tree.
 * The back arrow and the message text are stored as fields and also send their clicks to the one
 * onViewClicked, so the activity tells them apart by view id. The views given a listener are also
 * kept here so unbind can detach them. unbind then nulls all the activity's fields and may run
 * only once.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds SearchResultsActivity's fields; the back arrow and the search text send their clicks to
 * onViewClicked.
 */
public class SearchResultsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null at the start of unbind, so a later unbind sees null and throws.
     */
    private SearchResultsActivity target;

    /**
     * The two views that got a click listener, held so unbind can take it off again.
     */
    private View ivBackView;
    private View tvMessageView;

    @UiThread
    public SearchResultsActivity_ViewBinding(SearchResultsActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View and then cast, because the same view serves as both a
        // field and a click source. The cast fails loudly if the layout's view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener drops a repeat tap that comes before the previous one
        // is handled, so a quick double tap does not act twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        // Same field-and-click pattern as the back arrow, and both clicks end in the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
        target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        tvMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rest are plain fields with no listener. All are required, so a layout lacking any of
        // these ids fails here rather than later with a null view.
        target.lSearch = Utils.findRequiredViewAsType(source, R.id.l_search, "field 'lSearch'", LinearLayout.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ebList = Utils.findRequiredViewAsType(source, R.id.eb_list, "field 'ebList'", ExpandableListView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvEmptyType = Utils.findRequiredViewAsType(source, R.id.tv_empty_type, "field 'tvEmptyType'", TextView.class);
        target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearch = null;
        target.tvMessage = null;
        target.lSearch = null;
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.ebList = null;
        target.smartRefresh = null;
        target.tvEmptyType = null;
        target.tvEmptyBtn = null;
        target.llEmpty = null;
        target.ivLeftBack = null;

        // Each listener is removed before the reference to its view is dropped, because after this
        // the view can no longer be reached from here.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMessageView.setOnClickListener(null);
        tvMessageView = null;
    }
}
