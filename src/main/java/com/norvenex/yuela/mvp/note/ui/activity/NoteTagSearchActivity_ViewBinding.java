/*
 * Connects NoteTagSearchActivity to the views in a source hierarchy and routes clicks on ivBack
 * and tvMessage to its onViewClicked, which treats them as back and search. Every id used here
 * matches the activity's BindView and OnClick annotations. unbind nulls the bound fields, detaches
 * both listeners, and throws if called a second time.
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

public class NoteTagSearchActivity_ViewBinding implements Unbinder {
    private NoteTagSearchActivity target;
    private View ivBackView;
    /**
     * Here tvMessage is the clickable view and etSearch has no listener, the reverse of the tag
     * list screen's binding.
     */
    private View tvMessageView;

    @UiThread
    public NoteTagSearchActivity_ViewBinding(NoteTagSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131231186, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) Utils.castView(view, 2131231186, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A layout without this id makes the constructor throw, with the field and onViewClicked
        // named in the message.
        view = Utils.findRequiredView(source, 2131232381, "field 'tvMessage' and method 'onViewClicked'");
        target.tvMessage = (TextView) Utils.castView(view, 2131232381, "field 'tvMessage'", TextView.class);
        this.tvMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain typed lookups: each throws if the view is missing or is of another type.
        target.etSearch = (ClearEditText) Utils.findRequiredViewAsType(source, 2131231062, "field 'etSearch'", ClearEditText.class);
        target.lSearch = (LinearLayout) Utils.findRequiredViewAsType(source, 2131231336, "field 'lSearch'", LinearLayout.class);
        target.rlvSearchList = (RecyclerView) Utils.findRequiredViewAsType(source, 2131231942, "field 'rlvSearchList'", RecyclerView.class);
        target.smartRefresh = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, 2131232007, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteTagSearchActivity target = this.target;
        if (target != null) {
            // Cleared first, so any later call reaches the exception below.
            this.target = null;
            target.ivBack = null;
            target.tvMessage = null;
            target.etSearch = null;
            target.lSearch = null;
            target.rlvSearchList = null;
            target.smartRefresh = null;
            // Uses the saved views because target.ivBack and target.tvMessage were nulled just
            // above.
            this.ivBackView.setOnClickListener((View.OnClickListener) null);
            this.ivBackView = null;
            this.tvMessageView.setOnClickListener((View.OnClickListener) null);
            this.tvMessageView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
