/*
 * ButterKnife binder for SearchActivity. The constructor finds the three annotated views in the
 * source view and assigns them to the activity's fields. It then attaches debouncing click
 * listeners to the back and search views that call the activity's Click method. It keeps those two
 * views so unbind can detach their listeners and null every field; a second unbind throws.
 */
package com.norvenex.yuela.mvp.main.search.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearableEditText;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view so unbind can remove its listener.
     */
    private View view2131296574;

    /**
     * Holds the search view so unbind can remove its listener.
     */
    private View view2131297353;

    @UiThread
    public SearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_content, "field 'layoutNoData'");
        // The local view variable is reused for each clickable view in turn.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Click'");
        view2131296574 = view;
        // DebouncingOnClickListener drops extra clicks that arrive right after one it has
        // accepted, so a double tap calls Click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.Click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'Click'");
        view2131297353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.Click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target becomes null at the end of unbind, so this check makes a second unbind fail
        // instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.etSearch = null;
        target.layoutNoData = null;

        view2131296574.setOnClickListener(null);
        view2131296574 = null;
        view2131297353.setOnClickListener(null);
        view2131297353 = null;

        this.target = null;
    }
}
