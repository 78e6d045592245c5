/*
 * Fills SelectBankActivity's toolbar and list fields from the inflated layout in the constructor,
 * and nulls them again in unbind. No click listener is set here, because the activity attaches the
 * list's item click handler itself.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class SelectBankActivity_ViewBinding<T extends SelectBankActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectBankActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBankActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topToolbar = null;
        target.lv = null;

        this.target = null;
    }
}
