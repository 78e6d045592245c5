/*
 * Connects AllCommentActivity's view fields to the views in an inflated layout and clears them
 * again. The constructor looks up each id under source and casts it to the field's type, throwing
 * if a view is missing or of another type. unbind() drops the activity reference first and then
 * sets every view field to null, so a second unbind() fails instead of running twice.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllCommentActivity_ViewBinding implements Unbinder {

    private AllCommentActivity target;


    @UiThread
    public AllCommentActivity_ViewBinding(AllCommentActivity target, View source) {
        this.target = target;

        // Every lookup is required, so the layout this activity inflates must contain all nine
        // ids.
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.noteComment = Utils.findRequiredViewAsType(source, R.id.note_comment, "field 'noteComment'", ExpandableListView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCommentActivity target = this.target;
        // A null target means unbind() already ran, and the exception makes a second call fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code touching these fields sees null; for smartRefresh, the
        // null check in finishRefreshing guards against that.
        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.noteComment = null;
        target.smartRefresh = null;
        target.tvComment = null;
        target.llBtn = null;
    }
}
