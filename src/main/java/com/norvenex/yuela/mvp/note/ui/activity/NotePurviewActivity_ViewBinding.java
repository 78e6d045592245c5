/*
 * Binds six views of the permission screen into NotePurviewActivity's fields by id and clears them
 * again on unbind. No listeners are attached here, so the agree button's click handling lives in
 * the activity itself. A second unbind throws.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class NotePurviewActivity_ViewBinding implements Unbinder {
    private NotePurviewActivity activity;

    @UiThread
    public NotePurviewActivity_ViewBinding(NotePurviewActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws, naming the quoted field, if the id is absent or the view is of
        // another class.
        activity.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        activity.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        activity.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotePurviewActivity target = this.activity;
        // A null activity marks a binding that was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        // Only the fields need clearing, because this binding set no listeners that would need
        // detaching.
        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.tvAgree = null;
    }
}
