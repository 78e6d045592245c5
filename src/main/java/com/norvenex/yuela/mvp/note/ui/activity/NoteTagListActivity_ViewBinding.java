/*
 * Connects a NoteTagListActivity to the views in a source hierarchy and later disconnects it. The
 * constructor finds each view by id, casts it to the type of the matching field on the target, and
 * gives ivBack and etSearch debounced click listeners that both call the target's onViewClicked.
 * unbind must follow construction and runs only once: it nulls the target's view fields, detaches
 * both listeners and throws if called again.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoteTagListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private NoteTagListActivity target;
    /**
     * The clickable views are kept here so unbind can remove their listeners after the target's
     * own fields are already null.
     */
    private View ivBackView;
    private View etSearchView;

    @UiThread
    public NoteTagListActivity_ViewBinding(NoteTagListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes this throw, and the description string names the field and method in
        // that error.
        view = Utils.findRequiredView(source, 2131231186, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) Utils.castView(view, 2131231186, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // Both listeners call the same method, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMessage = (TextView) Utils.findRequiredViewAsType(source, 2131232381, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, 2131231062, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = (ClearEditText) Utils.castView(view, 2131231062, "field 'etSearch'", ClearEditText.class);
        this.etSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lSearch = (LinearLayout) Utils.findRequiredViewAsType(source, 2131231336, "field 'lSearch'", LinearLayout.class);
        target.rlvTagType = (RecyclerView) Utils.findRequiredViewAsType(source, 2131231947, "field 'rlvTagType'", RecyclerView.class);
        target.rlvTagTypeList = (RecyclerView) Utils.findRequiredViewAsType(source, 2131231948, "field 'rlvTagTypeList'", RecyclerView.class);
        target.smartRefresh = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, 2131232007, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteTagListActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.ivBack = null;
            target.tvMessage = null;
            target.etSearch = null;
            target.lSearch = null;
            target.rlvTagType = null;
            target.rlvTagTypeList = null;
            target.smartRefresh = null;
            // The anonymous listeners capture the target, so detaching them drops the views'
            // references to the activity.
            this.ivBackView.setOnClickListener((View.OnClickListener) null);
            this.ivBackView = null;
            this.etSearchView.setOnClickListener((View.OnClickListener) null);
            this.etSearchView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
