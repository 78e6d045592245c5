/*
 * Connects SettleDetailListHolder's single OptingView field to its row layout and nulls it on
 * unbind. A second unbind throws because the holder reference is already cleared.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class SettleDetailListHolder_ViewBinding implements Unbinder {
    private SettleDetailListHolder holder;

    @UiThread
    public SettleDetailListHolder_ViewBinding(SettleDetailListHolder target, View source) {
        this.holder = target;

        // Throws an exception naming ovText if the id is absent or the view is not an OptingView.
        target.ovText = Utils.findRequiredViewAsType(source, R.id.ov_text, "field 'ovText'", OptingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettleDetailListHolder target = holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        target.ovText = null;
    }
}
