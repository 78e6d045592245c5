/*
 * Assigns the eight views of the logistics layout to LogisticsMultipleFragment's fields by id, and
 * nulls them again on unbind. Each lookup is required and typed, so a missing id or a view of the
 * wrong class fails during construction rather than later in initListView. unbind may run only
 * once: target is cleared at the end, so a second call throws.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class LogisticsMultipleFragment_ViewBinding<T extends LogisticsMultipleFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LogisticsMultipleFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup searches source, the inflated root, and the quoted text names the field in
        // the failure message.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
        target.tvLogisticsId = Utils.findRequiredViewAsType(source, R.id.tv_logistics_id, "field 'tvLogisticsId'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
        target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from holding on to the old view hierarchy after
        // unbind.
        target.iv = null;
        target.tvNumber = null;
        target.tvLogisticsName = null;
        target.tvLogisticsId = null;
        target.lv = null;
        target.ivNoContent = null;
        target.tvNoContent = null;
        target.rNoContent = null;

        this.target = null;
    }
}
